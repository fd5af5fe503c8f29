package org.apache.polaris.core.auth;

/** Decides whether a request is allowed. */
public interface PolarisAuthorizer {
  boolean isAuthorized(AuthorizationRequest request);
}
