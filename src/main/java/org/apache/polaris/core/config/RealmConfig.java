package org.apache.polaris.core.config;

/** The configuration of one realm. */
public record RealmConfig(String realmId) {}
