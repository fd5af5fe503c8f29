/*
 * Bundles the realms, root credentials and schema options; ImmutableBootstrapOptions requires each
 * of the three to be non-null before it builds.
 */
package org.apache.polaris.core.persistence.bootstrap;

import org.apache.polaris.immutables.PolarisImmutable;

@PolarisImmutable
public interface BootstrapOptions {
  Iterable<String> realms();

  RootCredentialsSet rootCredentialsSet();

  SchemaOptions schemaOptions();
}
