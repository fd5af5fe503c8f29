package org.apache.polaris.core.auth;

import java.util.Set;

/** Who makes a request: a name and the names of the roles it holds. */
public record PolarisPrincipal(String name, Set<String> roles) {}
