// A caller's use of the library, run with Java's source launcher (see README).

import com.azure.identity.DefaultAzureCredentialBuilder;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.polaris.core.auth.DefaultPolarisAuthorizerFactory;
import org.apache.polaris.core.auth.ImmutableAuthorizationRequest;
import org.apache.polaris.core.auth.ImmutableAuthorizationTargetBinding;
import org.apache.polaris.core.auth.PolarisAuthorizableOperation;
import org.apache.polaris.core.auth.PolarisAuthorizer;
import org.apache.polaris.core.auth.PolarisPrincipal;
import org.apache.polaris.core.auth.PolarisSecurable;
import org.apache.polaris.core.config.RealmConfig;
import org.apache.polaris.core.persistence.bootstrap.ImmutableBootstrapOptions;
import org.apache.polaris.core.persistence.bootstrap.ImmutableSchemaOptions;
import org.apache.polaris.core.persistence.bootstrap.RootCredentials;
import org.apache.polaris.core.persistence.bootstrap.RootCredentialsSet;
import org.apache.polaris.core.storage.PolarisStorageIntegration;
import org.apache.polaris.core.storage.aws.AwsStorageConfigurationInfo;
import org.apache.polaris.core.storage.aws.S3CredentialVendingMechanism;
import org.apache.polaris.core.storage.azure.AzureStorageConfigurationInfo;
import org.apache.polaris.core.storage.azure.ImmutableAzureStorageCredentialCacheKey;

/**
 * Runs the library end to end in one pass: it authorizes two operations, reads root credentials
 * from JSON into bootstrap options, compares two Azure cache keys, and uses an S3 vending
 * mechanism, printing each result.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    // The authorizer, the bootstrap realm list, the credentials map and the Azure cache key all
    // use this one realm.
    RealmConfig realm = new RealmConfig("realm1");

    PolarisAuthorizer authorizer = new DefaultPolarisAuthorizerFactory().create(realm);
    PolarisPrincipal alice = new PolarisPrincipal("alice", Set.of("reader"));
    // Only LOAD_TABLE has an entry, granted to "reader". For DROP_TABLE, getOrDefault in
    // PolarisAuthorizerImpl returns an empty set, so no role can match.
    PolarisSecurable orders =
        new PolarisSecurable(
            "orders", Map.of(PolarisAuthorizableOperation.LOAD_TABLE, Set.of("reader")));
    // With alice holding {"reader"}, LOAD_TABLE finds {"reader"} granted and prints "allowed".
    // DROP_TABLE finds the empty set and prints "denied".
    for (PolarisAuthorizableOperation operation :
        List.of(PolarisAuthorizableOperation.LOAD_TABLE, PolarisAuthorizableOperation.DROP_TABLE)) {
      // The single binding has no secondary, so getSecondaries is empty and only orders is
      // checked.
      ImmutableAuthorizationRequest request =
          ImmutableAuthorizationRequest.builder()
              .principal(alice)
              .operation(operation)
              .addTargetBinding(ImmutableAuthorizationTargetBinding.builder().target(orders).build())
              .build();
      System.out.println(
          "alice " + operation + " orders: "
              + (authorizer.isAuthorized(request) ? "allowed" : "denied"));
    }

    // The JSON uses the hyphenated keys client-id and client-secret. The annotation on
    // RootCredentials makes Jackson build an ImmutableRootCredentials from them. BootstrapTest
    // expects the printed form to leave out the secret.
    RootCredentials credentials =
        new ObjectMapper()
            .readValue(
                "{\"client-id\": \"root\", \"client-secret\": \"s3cr3t\"}", RootCredentials.class);
    System.out.println("root credentials read from JSON: " + credentials);
    // BootstrapTest expects build to throw IllegalStateException when the root credentials set is
    // omitted. The credentials map is keyed by the same realm id as the realm list.
    ImmutableBootstrapOptions options =
        ImmutableBootstrapOptions.builder()
            .realms(List.of(realm.realmId()))
            .rootCredentialsSet(new RootCredentialsSet(Map.of(realm.realmId(), credentials)))
            .schemaOptions(ImmutableSchemaOptions.builder().schemaVersion(2).build())
            .build();
    System.out.println(
        "bootstrap realms " + options.realms() + " with " + options.schemaOptions());

    AzureStorageConfigurationInfo azure =
        new AzureStorageConfigurationInfo(List.of("abfss://data@account/"));
    // No write location is added here, unlike the keys in StorageTest.
    ImmutableAzureStorageCredentialCacheKey key =
        ImmutableAzureStorageCredentialCacheKey.builder()
            .realmId(realm.realmId())
            .storageConfig(azure)
            .allowedListAction(true)
            .addAllowedReadLocation("abfss://data@account/in")
            .defaultAzureCredential(new DefaultAzureCredentialBuilder().build())
            .realmConfig(realm)
            .build();
    // This copies the key with only the credential replaced. StorageTest expects equality to
    // ignore the credential, so this prints true.
    ImmutableAzureStorageCredentialCacheKey sameParts =
        key.withDefaultAzureCredential(new DefaultAzureCredentialBuilder().build());
    System.out.println(key);
    System.out.println("same parts, other credential, equal keys: " + key.equals(sameParts));

    // The constructor reference serves as the mechanism. StorageTest expects integrationFor to
    // return an integration whose storageConfig is the very object passed in.
    S3CredentialVendingMechanism sts = PolarisStorageIntegration::new;
    AwsStorageConfigurationInfo s3 = new AwsStorageConfigurationInfo(List.of("s3://bucket/"));
    System.out.println(
        S3CredentialVendingMechanism.STS + " integration manages "
            + sts.integrationFor(s3).storageConfig());
    // If validate threw, main would end with that exception before the next line printed
    // "accepted".
    sts.validate(null, s3);
    System.out.println(S3CredentialVendingMechanism.STS + " validate(null, " + s3 + "): accepted");
  }
}
