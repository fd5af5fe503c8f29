/*
 * Tests the bootstrap values. Options must have all their parts. Copying schema options keeps a
 * version already set. Root credentials are refused when blank, however they are made. Both
 * Jackson generations read root credentials from the same hyphenated JSON, and the string form
 * shows the client id but not the secret.
 */
package org.apache.polaris.core.persistence.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import tools.jackson.databind.json.JsonMapper;

class BootstrapTest {
  /**
   * The hyphenated keys map to clientId and clientSecret.
   */
  private static final String JSON = "{\"client-id\": \"root\", \"client-secret\": \"s3cr3t\"}";

  @Test
  void bootstrapOptionsNeedAllThreeParts() {
    RootCredentialsSet credentials =
        new RootCredentialsSet(Map.of("realm1", ImmutableRootCredentials.of("root", "s3cr3t")));
    ImmutableSchemaOptions schema = ImmutableSchemaOptions.builder().schemaVersion(2).build();
    ImmutableBootstrapOptions options =
        ImmutableBootstrapOptions.builder()
            .realms(List.of("realm1"))
            .rootCredentialsSet(credentials)
            .schemaOptions(schema)
            .build();

    assertEquals(List.of("realm1"), options.realms());
    assertEquals(credentials, options.rootCredentialsSet());
    assertEquals(Optional.of(2), options.schemaOptions().schemaVersion());
    // Leaving out rootCredentialsSet makes build throw IllegalStateException.
    assertThrows(
        IllegalStateException.class,
        () -> ImmutableBootstrapOptions.builder().realms(List.of("realm1")).schemaOptions(schema).build());
  }

  @Test
  void schemaOptionsCopyNeverClearsPresentVersion() {
    ImmutableSchemaOptions empty = ImmutableSchemaOptions.builder().build();
    assertFalse(empty.schemaVersion().isPresent());
    // The version 3 is set first, then from(empty) copies a source with no version. The test
    // expects the 3 to remain.
    assertEquals(
        Optional.of(3),
        ImmutableSchemaOptions.builder().schemaVersion(3).from(empty).build().schemaVersion());
  }

  @Test
  void rootCredentialsAreCheckedEveryWayTheyAreMade() {
    // The check default method refuses blank values. The asserts below expect of, the builder and
    // each with* method to run it. " ", "" and "  " all count as blank under isBlank.
    ImmutableRootCredentials credentials = ImmutableRootCredentials.of("root", "s3cr3t");
    assertEquals(
        credentials,
        ImmutableRootCredentials.builder().clientId("root").clientSecret("s3cr3t").build());
    // A non-blank replacement passes the check and changes only the client id.
    assertEquals("other", credentials.withClientId("other").clientId());

    assertThrows(IllegalArgumentException.class, () -> ImmutableRootCredentials.of(" ", "s3cr3t"));
    assertThrows(
        IllegalArgumentException.class,
        () -> ImmutableRootCredentials.builder().clientId("root").clientSecret("").build());
    assertThrows(IllegalArgumentException.class, () -> credentials.withClientSecret("  "));
    assertThrows(IllegalArgumentException.class, () -> credentials.withClientId(""));
  }

  @Test
  void rootCredentialsReadFromJsonWithBothJacksonsAndHideSecret() throws Exception {
    // ObjectMapper is Jackson 2 and JsonMapper is Jackson 3. Each honors its own JsonDeserialize
    // annotation on RootCredentials.
    RootCredentials fromJackson2 = new ObjectMapper().readValue(JSON, RootCredentials.class);
    RootCredentials fromJackson3 = new JsonMapper().readValue(JSON, RootCredentials.class);

    assertEquals(ImmutableRootCredentials.of("root", "s3cr3t"), fromJackson2);
    assertEquals(fromJackson2, fromJackson3);
    assertTrue(fromJackson2.toString().contains("root"));
    // The secret value must not appear in the string form.
    assertFalse(fromJackson2.toString().contains("s3cr3t"));
  }
}
