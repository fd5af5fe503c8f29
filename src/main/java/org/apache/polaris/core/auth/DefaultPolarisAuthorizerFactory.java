/*
 * Builds the default authorizer: each create call returns a new PolarisAuthorizerImpl bound to the
 * given realm configuration, with nothing cached between calls.
 */
package org.apache.polaris.core.auth;

import org.apache.polaris.core.config.RealmConfig;

public class DefaultPolarisAuthorizerFactory implements PolarisAuthorizerFactory {

  @Override
  public PolarisAuthorizer create(RealmConfig realmConfig) {
    return new PolarisAuthorizerImpl(realmConfig);
  }
}
