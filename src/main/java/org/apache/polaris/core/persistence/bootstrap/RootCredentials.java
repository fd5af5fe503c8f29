package org.apache.polaris.core.persistence.bootstrap;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.apache.polaris.immutables.PolarisImmutable;

/** The client id and secret of a realm's root principal. */
@PolarisImmutable
@JsonDeserialize(as = ImmutableRootCredentials.class)
@tools.jackson.databind.annotation.JsonDeserialize(as = ImmutableRootCredentials.class)
public interface RootCredentials {
  String clientId();

  String clientSecret();

  /** Refuses a blank client id or client secret. */
  default void check() {
    if (clientId().isBlank()) {
      throw new IllegalArgumentException("clientId must not be blank");
    }
    if (clientSecret().isBlank()) {
      throw new IllegalArgumentException("clientSecret must not be blank");
    }
  }
}
