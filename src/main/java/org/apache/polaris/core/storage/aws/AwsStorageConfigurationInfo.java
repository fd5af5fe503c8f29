package org.apache.polaris.core.storage.aws;

import java.util.List;

/** An S3 storage configuration: the locations it allows. */
public record AwsStorageConfigurationInfo(List<String> allowedLocations) {}
