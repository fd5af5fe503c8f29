package org.apache.polaris.core.storage;

/** Manages the data of one storage configuration. */
public class PolarisStorageIntegration<T> {
  private final T storageConfig;

  public PolarisStorageIntegration(T storageConfig) {
    this.storageConfig = storageConfig;
  }

  public T storageConfig() {
    return storageConfig;
  }
}
