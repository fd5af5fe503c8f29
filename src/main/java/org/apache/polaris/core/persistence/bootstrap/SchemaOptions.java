/*
 * Holds an optional schema version; ImmutableSchemaOptions builds fine when it is never set and
 * stores it as null.
 */
package org.apache.polaris.core.persistence.bootstrap;

import java.util.Optional;

import org.apache.polaris.immutables.PolarisImmutable;

@PolarisImmutable
public interface SchemaOptions {
  Optional<Integer> schemaVersion();
}
