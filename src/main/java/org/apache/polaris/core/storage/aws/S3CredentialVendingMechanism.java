package org.apache.polaris.core.storage.aws;

import org.apache.polaris.core.storage.PolarisStorageIntegration;
import org.jspecify.annotations.Nullable;

/**
 * Interface for obtaining a {@link PolarisStorageIntegration} from a resolved {@link
 * AwsStorageConfigurationInfo}.
 */
public interface S3CredentialVendingMechanism {

  /** The identifier of the mechanism that vends credentials through STS. */
  String STS = "STS";

  /**
   * Return the storage integration that manages the data for this storage config.
   *
   * @param storageConfig the resolved {@link AwsStorageConfigurationInfo} for the catalog
   * @return the corresponding storage integration
   */
  PolarisStorageIntegration integrationFor(AwsStorageConfigurationInfo storageConfig);

  /**
   * Validate that catalog creation or update is allowed. The default implementation accepts
   * every change.
   *
   * @param current the current {@link AwsStorageConfigurationInfo}, or null if a new creation is
   *     being attempted
   * @param updated the {@link AwsStorageConfigurationInfo} to be written
   */
  default void validate(
      @Nullable AwsStorageConfigurationInfo current, AwsStorageConfigurationInfo updated) {}
}
