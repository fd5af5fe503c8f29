package org.apache.polaris.core.persistence.bootstrap;

import java.util.Map;

/** The root credentials to bootstrap, by realm id. */
public record RootCredentialsSet(Map<String, RootCredentials> credentials) {}
