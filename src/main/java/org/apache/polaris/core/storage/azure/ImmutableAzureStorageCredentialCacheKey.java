package org.apache.polaris.core.storage.azure;

import com.azure.identity.DefaultAzureCredential;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.polaris.core.config.RealmConfig;
import org.apache.polaris.core.storage.cache.StorageCredentialCacheKey;
import org.immutables.value.Generated;

@Generated(
    from = "AzureStorageCredentialCacheKey",
    generator = "Immutables")
public final class ImmutableAzureStorageCredentialCacheKey implements AzureStorageCredentialCacheKey {
  private final String realmId;
  private final AzureStorageConfigurationInfo storageConfig;
  private final boolean allowedListAction;
  private final ImmutableSet<String> allowedReadLocations;
  private final ImmutableSet<String> allowedWriteLocations;
  private final DefaultAzureCredential defaultAzureCredential;
  private final RealmConfig realmConfig;
  private transient int hashCode;

  private ImmutableAzureStorageCredentialCacheKey(
      String realmId,
      AzureStorageConfigurationInfo storageConfig,
      boolean allowedListAction,
      Iterable<String> allowedReadLocations,
      Iterable<String> allowedWriteLocations,
      DefaultAzureCredential defaultAzureCredential,
      RealmConfig realmConfig) {
    this.realmId = Objects.requireNonNull(realmId, "realmId");
    this.storageConfig = Objects.requireNonNull(storageConfig, "storageConfig");
    this.allowedListAction = allowedListAction;
    this.allowedReadLocations = ImmutableSet.copyOf(allowedReadLocations);
    this.allowedWriteLocations = ImmutableSet.copyOf(allowedWriteLocations);
    this.defaultAzureCredential = Objects.requireNonNull(defaultAzureCredential, "defaultAzureCredential");
    this.realmConfig = Objects.requireNonNull(realmConfig, "realmConfig");
  }

  private ImmutableAzureStorageCredentialCacheKey(
      ImmutableAzureStorageCredentialCacheKey original,
      String realmId,
      AzureStorageConfigurationInfo storageConfig,
      boolean allowedListAction,
      ImmutableSet<String> allowedReadLocations,
      ImmutableSet<String> allowedWriteLocations,
      DefaultAzureCredential defaultAzureCredential,
      RealmConfig realmConfig) {
    this.realmId = realmId;
    this.storageConfig = storageConfig;
    this.allowedListAction = allowedListAction;
    this.allowedReadLocations = allowedReadLocations;
    this.allowedWriteLocations = allowedWriteLocations;
    this.defaultAzureCredential = defaultAzureCredential;
    this.realmConfig = realmConfig;
  }

  /**
   * @return The value of the {@code realmId} attribute
   */
  @Override
  public String realmId() {
    return realmId;
  }

  /**
   * @return The value of the {@code storageConfig} attribute
   */
  @Override
  public AzureStorageConfigurationInfo storageConfig() {
    return storageConfig;
  }

  /**
   * @return The value of the {@code allowedListAction} attribute
   */
  @Override
  public boolean allowedListAction() {
    return allowedListAction;
  }

  /**
   * @return The value of the {@code allowedReadLocations} attribute
   */
  @Override
  public ImmutableSet<String> allowedReadLocations() {
    return allowedReadLocations;
  }

  /**
   * @return The value of the {@code allowedWriteLocations} attribute
   */
  @Override
  public ImmutableSet<String> allowedWriteLocations() {
    return allowedWriteLocations;
  }

  /**
   * @return The value of the {@code defaultAzureCredential} attribute
   */
  @Override
  public DefaultAzureCredential defaultAzureCredential() {
    return defaultAzureCredential;
  }

  /**
   * @return The value of the {@code realmConfig} attribute
   */
  @Override
  public RealmConfig realmConfig() {
    return realmConfig;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AzureStorageCredentialCacheKey#realmId() realmId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realmId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withRealmId(String value) {
    String newValue = Objects.requireNonNull(value, "realmId");
    if (this.realmId.equals(newValue)) return this;
    return new ImmutableAzureStorageCredentialCacheKey(
        this,
        newValue,
        this.storageConfig,
        this.allowedListAction,
        this.allowedReadLocations,
        this.allowedWriteLocations,
        this.defaultAzureCredential,
        this.realmConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AzureStorageCredentialCacheKey#storageConfig() storageConfig} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storageConfig
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withStorageConfig(AzureStorageConfigurationInfo value) {
    if (this.storageConfig == value) return this;
    AzureStorageConfigurationInfo newValue = Objects.requireNonNull(value, "storageConfig");
    return new ImmutableAzureStorageCredentialCacheKey(
        this,
        this.realmId,
        newValue,
        this.allowedListAction,
        this.allowedReadLocations,
        this.allowedWriteLocations,
        this.defaultAzureCredential,
        this.realmConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AzureStorageCredentialCacheKey#allowedListAction() allowedListAction} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowedListAction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withAllowedListAction(boolean value) {
    if (this.allowedListAction == value) return this;
    return new ImmutableAzureStorageCredentialCacheKey(
        this,
        this.realmId,
        this.storageConfig,
        value,
        this.allowedReadLocations,
        this.allowedWriteLocations,
        this.defaultAzureCredential,
        this.realmConfig);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AzureStorageCredentialCacheKey#allowedReadLocations() allowedReadLocations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withAllowedReadLocations(String... elements) {
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableAzureStorageCredentialCacheKey(this, this.realmId, this.storageConfig, this.allowedListAction, newValue, this.allowedWriteLocations, this.defaultAzureCredential, this.realmConfig);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AzureStorageCredentialCacheKey#allowedReadLocations() allowedReadLocations}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of allowedReadLocations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withAllowedReadLocations(Iterable<String> elements) {
    if (this.allowedReadLocations == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableAzureStorageCredentialCacheKey(this, this.realmId, this.storageConfig, this.allowedListAction, newValue, this.allowedWriteLocations, this.defaultAzureCredential, this.realmConfig);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AzureStorageCredentialCacheKey#allowedWriteLocations() allowedWriteLocations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withAllowedWriteLocations(String... elements) {
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableAzureStorageCredentialCacheKey(this, this.realmId, this.storageConfig, this.allowedListAction, this.allowedReadLocations, newValue, this.defaultAzureCredential, this.realmConfig);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AzureStorageCredentialCacheKey#allowedWriteLocations() allowedWriteLocations}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of allowedWriteLocations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withAllowedWriteLocations(Iterable<String> elements) {
    if (this.allowedWriteLocations == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableAzureStorageCredentialCacheKey(this, this.realmId, this.storageConfig, this.allowedListAction, this.allowedReadLocations, newValue, this.defaultAzureCredential, this.realmConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AzureStorageCredentialCacheKey#defaultAzureCredential() defaultAzureCredential} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultAzureCredential
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withDefaultAzureCredential(DefaultAzureCredential value) {
    if (this.defaultAzureCredential == value) return this;
    DefaultAzureCredential newValue = Objects.requireNonNull(value, "defaultAzureCredential");
    return new ImmutableAzureStorageCredentialCacheKey(
        this,
        this.realmId,
        this.storageConfig,
        this.allowedListAction,
        this.allowedReadLocations,
        this.allowedWriteLocations,
        newValue,
        this.realmConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AzureStorageCredentialCacheKey#realmConfig() realmConfig} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realmConfig
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAzureStorageCredentialCacheKey withRealmConfig(RealmConfig value) {
    if (this.realmConfig == value) return this;
    RealmConfig newValue = Objects.requireNonNull(value, "realmConfig");
    return new ImmutableAzureStorageCredentialCacheKey(
        this,
        this.realmId,
        this.storageConfig,
        this.allowedListAction,
        this.allowedReadLocations,
        this.allowedWriteLocations,
        this.defaultAzureCredential,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAzureStorageCredentialCacheKey} that have equal
   * {@code realmId}, {@code storageConfig}, {@code allowedListAction}, {@code allowedReadLocations}
   * and {@code allowedWriteLocations} values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAzureStorageCredentialCacheKey
        && equalsByValue((ImmutableAzureStorageCredentialCacheKey) another);
  }

  private boolean equalsByValue(ImmutableAzureStorageCredentialCacheKey another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return realmId.equals(another.realmId)
        && storageConfig.equals(another.storageConfig)
        && allowedListAction == another.allowedListAction
        && allowedReadLocations.equals(another.allowedReadLocations)
        && allowedWriteLocations.equals(another.allowedWriteLocations);
  }

  /**
   * Returns a precomputed-on-first-run hash code for this value object.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = computeHashCode();
      hashCode = h;
    }
    return h;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + realmId.hashCode();
    h += (h << 5) + storageConfig.hashCode();
    h += (h << 5) + Booleans.hashCode(allowedListAction);
    h += (h << 5) + allowedReadLocations.hashCode();
    h += (h << 5) + allowedWriteLocations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AzureStorageCredentialCacheKey} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AzureStorageCredentialCacheKey")
        .omitNullValues()
        .add("realmId", realmId)
        .add("storageConfig", storageConfig)
        .add("allowedListAction", allowedListAction)
        .add("allowedReadLocations", allowedReadLocations)
        .add("allowedWriteLocations", allowedWriteLocations)
        .toString();
  }

  /**
   * Construct a new immutable {@code AzureStorageCredentialCacheKey} instance.
   * @param realmId The value for the {@code realmId} attribute
   * @param storageConfig The value for the {@code storageConfig} attribute
   * @param allowedListAction The value for the {@code allowedListAction} attribute
   * @param allowedReadLocations The value for the {@code allowedReadLocations} attribute
   * @param allowedWriteLocations The value for the {@code allowedWriteLocations} attribute
   * @param defaultAzureCredential The value for the {@code defaultAzureCredential} attribute
   * @param realmConfig The value for the {@code realmConfig} attribute
   * @return An immutable AzureStorageCredentialCacheKey instance
   */
  public static ImmutableAzureStorageCredentialCacheKey of(
      String realmId,
      AzureStorageConfigurationInfo storageConfig,
      boolean allowedListAction,
      Set<String> allowedReadLocations,
      Set<String> allowedWriteLocations,
      DefaultAzureCredential defaultAzureCredential,
      RealmConfig realmConfig) {
    return of(
        realmId,
        storageConfig,
        allowedListAction,
        (Iterable<String>) allowedReadLocations,
        (Iterable<String>) allowedWriteLocations,
        defaultAzureCredential,
        realmConfig);
  }

  /**
   * Construct a new immutable {@code AzureStorageCredentialCacheKey} instance.
   * @param realmId The value for the {@code realmId} attribute
   * @param storageConfig The value for the {@code storageConfig} attribute
   * @param allowedListAction The value for the {@code allowedListAction} attribute
   * @param allowedReadLocations The value for the {@code allowedReadLocations} attribute
   * @param allowedWriteLocations The value for the {@code allowedWriteLocations} attribute
   * @param defaultAzureCredential The value for the {@code defaultAzureCredential} attribute
   * @param realmConfig The value for the {@code realmConfig} attribute
   * @return An immutable AzureStorageCredentialCacheKey instance
   */
  public static ImmutableAzureStorageCredentialCacheKey of(
      String realmId,
      AzureStorageConfigurationInfo storageConfig,
      boolean allowedListAction,
      Iterable<String> allowedReadLocations,
      Iterable<String> allowedWriteLocations,
      DefaultAzureCredential defaultAzureCredential,
      RealmConfig realmConfig) {
    return new ImmutableAzureStorageCredentialCacheKey(
        realmId,
        storageConfig,
        allowedListAction,
        allowedReadLocations,
        allowedWriteLocations,
        defaultAzureCredential,
        realmConfig);
  }

  /**
   * Creates an immutable copy of a {@link AzureStorageCredentialCacheKey} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AzureStorageCredentialCacheKey instance
   */
  public static ImmutableAzureStorageCredentialCacheKey copyOf(AzureStorageCredentialCacheKey instance) {
    if (instance instanceof ImmutableAzureStorageCredentialCacheKey) {
      return (ImmutableAzureStorageCredentialCacheKey) instance;
    }
    return ImmutableAzureStorageCredentialCacheKey.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder pre-filled with the attribute values of this instance.
   * @return A new builder initialized from {@code this} object
   */
  public ImmutableAzureStorageCredentialCacheKey.Builder toBuilder() {
    return ImmutableAzureStorageCredentialCacheKey.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableAzureStorageCredentialCacheKey ImmutableAzureStorageCredentialCacheKey}.
   * <pre>
   * ImmutableAzureStorageCredentialCacheKey.builder()
   *    .realmId(String) // required realmId
   *    .storageConfig(org.apache.polaris.core.storage.azure.AzureStorageConfigurationInfo) // required storageConfig
   *    .allowedListAction(boolean) // required allowedListAction
   *    .addAllowedReadLocations&lt;String&gt;|addAllAllowedReadLocations&lt;String&gt;(Iterable&lt;String&gt;) // allowedReadLocations elements
   *    .addAllowedWriteLocations&lt;String&gt;|addAllAllowedWriteLocations&lt;String&gt;(Iterable&lt;String&gt;) // allowedWriteLocations elements
   *    .defaultAzureCredential(com.azure.identity.DefaultAzureCredential) // required defaultAzureCredential
   *    .realmConfig(RealmConfig) // required realmConfig
   *    .build();
   * </pre>
   * @return A new ImmutableAzureStorageCredentialCacheKey builder
   */
  public static ImmutableAzureStorageCredentialCacheKey.Builder builder() {
    return new ImmutableAzureStorageCredentialCacheKey.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAzureStorageCredentialCacheKey ImmutableAzureStorageCredentialCacheKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "AzureStorageCredentialCacheKey",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REALM_ID = 0x1L;
    private static final long INIT_BIT_STORAGE_CONFIG = 0x2L;
    private static final long INIT_BIT_ALLOWED_LIST_ACTION = 0x4L;
    private static final long INIT_BIT_DEFAULT_AZURE_CREDENTIAL = 0x8L;
    private static final long INIT_BIT_REALM_CONFIG = 0x10L;
    private long initBits = 0x1f;

    private String realmId;
    private AzureStorageConfigurationInfo storageConfig;
    private boolean allowedListAction;
    private ImmutableSet.Builder<String> allowedReadLocations = ImmutableSet.builder();
    private ImmutableSet.Builder<String> allowedWriteLocations = ImmutableSet.builder();
    private DefaultAzureCredential defaultAzureCredential;
    private RealmConfig realmConfig;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AzureStorageCredentialCacheKey} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AzureStorageCredentialCacheKey instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StorageCredentialCacheKey} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(StorageCredentialCacheKey instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AzureStorageCredentialCacheKey) {
        AzureStorageCredentialCacheKey instance = (AzureStorageCredentialCacheKey) object;
        defaultAzureCredential(instance.defaultAzureCredential());
        realmId(instance.realmId());
        storageConfig(instance.storageConfig());
        addAllAllowedReadLocations(instance.allowedReadLocations());
        if ((bits & 0x1L) == 0) {
          realmConfig(instance.realmConfig());
          bits |= 0x1L;
        }
        addAllAllowedWriteLocations(instance.allowedWriteLocations());
        allowedListAction(instance.allowedListAction());
      }
      if (object instanceof StorageCredentialCacheKey) {
        StorageCredentialCacheKey instance = (StorageCredentialCacheKey) object;
        if ((bits & 0x1L) == 0) {
          realmConfig(instance.realmConfig());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AzureStorageCredentialCacheKey#realmId() realmId} attribute.
     * @param realmId The value for realmId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder realmId(String realmId) {
      this.realmId = Objects.requireNonNull(realmId, "realmId");
      initBits &= ~INIT_BIT_REALM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AzureStorageCredentialCacheKey#storageConfig() storageConfig} attribute.
     * @param storageConfig The value for storageConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder storageConfig(AzureStorageConfigurationInfo storageConfig) {
      this.storageConfig = Objects.requireNonNull(storageConfig, "storageConfig");
      initBits &= ~INIT_BIT_STORAGE_CONFIG;
      return this;
    }

    /**
     * Initializes the value for the {@link AzureStorageCredentialCacheKey#allowedListAction() allowedListAction} attribute.
     * @param allowedListAction The value for allowedListAction 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder allowedListAction(boolean allowedListAction) {
      this.allowedListAction = allowedListAction;
      initBits &= ~INIT_BIT_ALLOWED_LIST_ACTION;
      return this;
    }

    /**
     * Adds one element to {@link AzureStorageCredentialCacheKey#allowedReadLocations() allowedReadLocations} set.
     * @param element A allowedReadLocations element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllowedReadLocation(String element) {
      allowedReadLocations.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AzureStorageCredentialCacheKey#allowedReadLocations() allowedReadLocations} set.
     * @param elements An array of allowedReadLocations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllowedReadLocations(String... elements) {
      allowedReadLocations.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AzureStorageCredentialCacheKey#allowedReadLocations() allowedReadLocations} set.
     * @param elements An iterable of allowedReadLocations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder allowedReadLocations(Iterable<String> elements) {
      allowedReadLocations = ImmutableSet.builder();
      return addAllAllowedReadLocations(elements);
    }

    /**
     * Adds elements to {@link AzureStorageCredentialCacheKey#allowedReadLocations() allowedReadLocations} set.
     * @param elements An iterable of allowedReadLocations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAllowedReadLocations(Iterable<String> elements) {
      allowedReadLocations.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link AzureStorageCredentialCacheKey#allowedWriteLocations() allowedWriteLocations} set.
     * @param element A allowedWriteLocations element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllowedWriteLocation(String element) {
      allowedWriteLocations.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AzureStorageCredentialCacheKey#allowedWriteLocations() allowedWriteLocations} set.
     * @param elements An array of allowedWriteLocations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllowedWriteLocations(String... elements) {
      allowedWriteLocations.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AzureStorageCredentialCacheKey#allowedWriteLocations() allowedWriteLocations} set.
     * @param elements An iterable of allowedWriteLocations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder allowedWriteLocations(Iterable<String> elements) {
      allowedWriteLocations = ImmutableSet.builder();
      return addAllAllowedWriteLocations(elements);
    }

    /**
     * Adds elements to {@link AzureStorageCredentialCacheKey#allowedWriteLocations() allowedWriteLocations} set.
     * @param elements An iterable of allowedWriteLocations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAllowedWriteLocations(Iterable<String> elements) {
      allowedWriteLocations.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link AzureStorageCredentialCacheKey#defaultAzureCredential() defaultAzureCredential} attribute.
     * @param defaultAzureCredential The value for defaultAzureCredential 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder defaultAzureCredential(DefaultAzureCredential defaultAzureCredential) {
      this.defaultAzureCredential = Objects.requireNonNull(defaultAzureCredential, "defaultAzureCredential");
      initBits &= ~INIT_BIT_DEFAULT_AZURE_CREDENTIAL;
      return this;
    }

    /**
     * Initializes the value for the {@link AzureStorageCredentialCacheKey#realmConfig() realmConfig} attribute.
     * @param realmConfig The value for realmConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder realmConfig(RealmConfig realmConfig) {
      this.realmConfig = Objects.requireNonNull(realmConfig, "realmConfig");
      initBits &= ~INIT_BIT_REALM_CONFIG;
      return this;
    }

    /**
     * Clears the value of the Builder.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x1f;
      realmId = null;
      storageConfig = null;
      allowedListAction = false;
      allowedReadLocations = ImmutableSet.builder();
      allowedWriteLocations = ImmutableSet.builder();
      defaultAzureCredential = null;
      realmConfig = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAzureStorageCredentialCacheKey ImmutableAzureStorageCredentialCacheKey}.
     * @return An immutable instance of AzureStorageCredentialCacheKey
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAzureStorageCredentialCacheKey build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAzureStorageCredentialCacheKey(
          null,
          realmId,
          storageConfig,
          allowedListAction,
          allowedReadLocations.build(),
          allowedWriteLocations.build(),
          defaultAzureCredential,
          realmConfig);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REALM_ID) != 0) attributes.add("realmId");
      if ((initBits & INIT_BIT_STORAGE_CONFIG) != 0) attributes.add("storageConfig");
      if ((initBits & INIT_BIT_ALLOWED_LIST_ACTION) != 0) attributes.add("allowedListAction");
      if ((initBits & INIT_BIT_DEFAULT_AZURE_CREDENTIAL) != 0) attributes.add("defaultAzureCredential");
      if ((initBits & INIT_BIT_REALM_CONFIG) != 0) attributes.add("realmConfig");
      return "Cannot build AzureStorageCredentialCacheKey, some of required attributes are not set " + attributes;
    }
  }
}
