package org.apache.polaris.core.storage.azure;

import java.util.List;

/** An Azure storage configuration: the locations it allows. */
public record AzureStorageConfigurationInfo(List<String> allowedLocations) {}
