package org.apache.polaris.core.auth;

import java.util.Map;
import java.util.Set;

/**
 * A thing that privileges are granted on: its name, and for each operation the names of the roles
 * that are granted it.
 */
public record PolarisSecurable(String name, Map<PolarisAuthorizableOperation, Set<String>> grants) {}
