package org.apache.polaris.core.storage.cache;

import org.apache.polaris.core.config.RealmConfig;

/** The key under which vended storage credentials are cached. */
public interface StorageCredentialCacheKey {
  RealmConfig realmConfig();
}
