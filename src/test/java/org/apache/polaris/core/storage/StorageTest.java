/*
 * Tests two storage behaviors. Azure credential cache keys compare by their storage parts only,
 * ignoring the credential and the realm config, and from copies the realm config of a plain
 * StorageCredentialCacheKey. A constructor reference works as an S3 vending mechanism that wraps a
 * configuration and accepts validation.
 */
package org.apache.polaris.core.storage;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.azure.identity.DefaultAzureCredential;
import com.azure.identity.DefaultAzureCredentialBuilder;

import java.util.List;

import org.apache.polaris.core.config.RealmConfig;
import org.apache.polaris.core.storage.aws.AwsStorageConfigurationInfo;
import org.apache.polaris.core.storage.aws.S3CredentialVendingMechanism;
import org.apache.polaris.core.storage.azure.AzureStorageConfigurationInfo;
import org.apache.polaris.core.storage.azure.ImmutableAzureStorageCredentialCacheKey;
import org.apache.polaris.core.storage.cache.StorageCredentialCacheKey;
import org.junit.jupiter.api.Test;

class StorageTest {
  /**
   * Only the credential, the realm config and the read location vary between keys. The realm id,
   * storage config, list action and write location are fixed.
   */
  private static ImmutableAzureStorageCredentialCacheKey key(
      DefaultAzureCredential credential, RealmConfig realmConfig, String readLocation) {
    return ImmutableAzureStorageCredentialCacheKey.builder()
        .realmId("realm1")
        .storageConfig(new AzureStorageConfigurationInfo(List.of("abfss://data@acct/")))
        .allowedListAction(true)
        .addAllowedReadLocation(readLocation)
        .addAllowedWriteLocation("abfss://data@acct/out")
        .defaultAzureCredential(credential)
        .realmConfig(realmConfig)
        .build();
  }

  @Test
  void azureKeysCompareWithoutCredentialAndRealmConfig() {
    DefaultAzureCredential one = new DefaultAzureCredentialBuilder().build();
    DefaultAzureCredential two = new DefaultAzureCredentialBuilder().build();
    ImmutableAzureStorageCredentialCacheKey key =
        key(one, new RealmConfig("realm1"), "abfss://data@acct/in");

    // Both the credential and the realm config differ here, yet the test expects equal keys with
    // equal hashes.
    assertEquals(key, key(two, new RealmConfig("other"), "abfss://data@acct/in"));
    assertEquals(key.hashCode(), key(two, new RealmConfig("other"), "abfss://data@acct/in").hashCode());
    // A different read location alone makes the keys unequal, as does turning off the list action
    // below.
    assertNotEquals(key, key(one, key.realmConfig(), "abfss://data@acct/elsewhere"));
    assertNotEquals(key, key.withAllowedListAction(false));

    RealmConfig realmConfig = new RealmConfig("realm2");
    // The lambda implements StorageCredentialCacheKey's single method, giving from a source that
    // has only a realm config.
    StorageCredentialCacheKey base = () -> realmConfig;
    ImmutableAzureStorageCredentialCacheKey copied =
        ImmutableAzureStorageCredentialCacheKey.builder()
            .from(base)
            .realmId("realm2")
            .storageConfig(key.storageConfig())
            .allowedListAction(false)
            .defaultAzureCredential(one)
            .build();
    // from keeps the very same RealmConfig object rather than an equal one.
    assertSame(realmConfig, copied.realmConfig());
  }

  @Test
  void s3MechanismGivesIntegrationAndAcceptsEveryChange() {
    // The constructor reference is the mechanism, so the integration wraps exactly the given
    // configuration.
    S3CredentialVendingMechanism sts = PolarisStorageIntegration::new;
    AwsStorageConfigurationInfo config = new AwsStorageConfigurationInfo(List.of("s3://bucket/"));

    assertEquals("STS", S3CredentialVendingMechanism.STS);
    assertSame(config, sts.integrationFor(config).storageConfig());
    // A null first argument is expected to pass validation without an exception.
    assertDoesNotThrow(() -> sts.validate(null, config));
  }
}
