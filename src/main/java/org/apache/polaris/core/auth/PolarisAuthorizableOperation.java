package org.apache.polaris.core.auth;

/** The operations a request asks to be authorized for. */
public enum PolarisAuthorizableOperation {
  LOAD_TABLE,
  DROP_TABLE,
  RENAME_TABLE
}
