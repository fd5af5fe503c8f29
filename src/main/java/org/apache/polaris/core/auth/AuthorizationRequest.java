package org.apache.polaris.core.auth;

import java.util.List;
import java.util.Objects;

import org.apache.polaris.immutables.PolarisImmutable;

/** A principal asking to perform an operation on the bound targets. */
@PolarisImmutable
public interface AuthorizationRequest {
  PolarisPrincipal getPrincipal();

  PolarisAuthorizableOperation getOperation();

  List<AuthorizationTargetBinding> getTargetBindings();

  /** Each binding's target, in order. */
  default List<PolarisSecurable> getTargets() {
    return getTargetBindings().stream().map(AuthorizationTargetBinding::getTarget).toList();
  }

  /** Each binding's secondary, in order, where it has one. */
  default List<PolarisSecurable> getSecondaries() {
    return getTargetBindings().stream()
        .map(AuthorizationTargetBinding::getSecondary)
        .filter(Objects::nonNull)
        .toList();
  }
}
