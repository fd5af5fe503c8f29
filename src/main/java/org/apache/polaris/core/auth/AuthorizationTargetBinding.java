package org.apache.polaris.core.auth;

import jakarta.annotation.Nullable;

import org.apache.polaris.immutables.PolarisImmutable;

/** A target of a request, with an optional secondary (such as the destination of a rename). */
@PolarisImmutable
public interface AuthorizationTargetBinding {
  PolarisSecurable getTarget();

  @Nullable
  PolarisSecurable getSecondary();
}
