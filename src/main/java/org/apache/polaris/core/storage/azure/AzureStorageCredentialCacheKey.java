/*
 * Describes what cached Azure credentials were vended for: realm, storage configuration, list
 * permission, read and write locations. StorageTest expects key equality to ignore the credential
 * and the inherited realm config.
 */
package org.apache.polaris.core.storage.azure;

import com.azure.identity.DefaultAzureCredential;

import java.util.Set;

import org.apache.polaris.core.storage.cache.StorageCredentialCacheKey;
import org.apache.polaris.immutables.PolarisImmutable;

/** The cache key of credentials vended for Azure storage. */
@PolarisImmutable
public interface AzureStorageCredentialCacheKey extends StorageCredentialCacheKey {
  String realmId();

  AzureStorageConfigurationInfo storageConfig();

  boolean allowedListAction();

  Set<String> allowedReadLocations();

  Set<String> allowedWriteLocations();

  DefaultAzureCredential defaultAzureCredential();
}
