package org.apache.polaris.core.auth;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.polaris.core.config.RealmConfig;

/**
 * Allows a request only when it has at least one target and, on every target and every secondary,
 * one of the principal's roles is granted the request's operation.
 */
public class PolarisAuthorizerImpl implements PolarisAuthorizer {
  private final RealmConfig realmConfig;

  public PolarisAuthorizerImpl(RealmConfig realmConfig) {
    this.realmConfig = realmConfig;
  }

  @Override
  public boolean isAuthorized(AuthorizationRequest request) {
    List<PolarisSecurable> targets = request.getTargets();
    Set<String> roles = request.getPrincipal().roles();
    return !targets.isEmpty()
        && Stream.concat(targets.stream(), request.getSecondaries().stream())
            .allMatch(
                securable -> {
                  Set<String> granted =
                      securable.grants().getOrDefault(request.getOperation(), Set.of());
                  return !Collections.disjoint(granted, roles);
                });
  }
}
