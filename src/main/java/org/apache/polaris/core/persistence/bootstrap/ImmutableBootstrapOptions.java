package org.apache.polaris.core.persistence.bootstrap;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "BootstrapOptions", generator = "Immutables")
public final class ImmutableBootstrapOptions implements BootstrapOptions {
  private final Iterable<String> realms;
  private final RootCredentialsSet rootCredentialsSet;
  private final SchemaOptions schemaOptions;

  private ImmutableBootstrapOptions(
      Iterable<String> realms, RootCredentialsSet rootCredentialsSet, SchemaOptions schemaOptions) {
    this.realms = realms;
    this.rootCredentialsSet = rootCredentialsSet;
    this.schemaOptions = schemaOptions;
  }

  @Override
  public Iterable<String> realms() {
    return realms;
  }

  @Override
  public RootCredentialsSet rootCredentialsSet() {
    return rootCredentialsSet;
  }

  @Override
  public SchemaOptions schemaOptions() {
    return schemaOptions;
  }

  public final ImmutableBootstrapOptions withRealms(Iterable<String> value) {
    if (this.realms == value) {
      return this;
    }
    Iterable<String> newValue = Objects.requireNonNull(value, "realms");
    return new ImmutableBootstrapOptions(newValue, this.rootCredentialsSet, this.schemaOptions);
  }

  public final ImmutableBootstrapOptions withRootCredentialsSet(RootCredentialsSet value) {
    if (this.rootCredentialsSet == value) {
      return this;
    }
    RootCredentialsSet newValue = Objects.requireNonNull(value, "rootCredentialsSet");
    return new ImmutableBootstrapOptions(this.realms, newValue, this.schemaOptions);
  }

  public final ImmutableBootstrapOptions withSchemaOptions(SchemaOptions value) {
    if (this.schemaOptions == value) {
      return this;
    }
    SchemaOptions newValue = Objects.requireNonNull(value, "schemaOptions");
    return new ImmutableBootstrapOptions(this.realms, this.rootCredentialsSet, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableBootstrapOptions
        && equalsByValue((ImmutableBootstrapOptions) another);
  }

  private boolean equalsByValue(ImmutableBootstrapOptions another) {
    if (this.hashCode != 0 && another.hashCode != 0 && this.hashCode != another.hashCode) {
      return false;
    }
    return this.realms.equals(another.realms)
        && this.rootCredentialsSet.equals(another.rootCredentialsSet)
        && this.schemaOptions.equals(another.schemaOptions);
  }

  private transient int hashCode;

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
    h += (h << 5) + this.realms.hashCode();
    h += (h << 5) + this.rootCredentialsSet.hashCode();
    h += (h << 5) + this.schemaOptions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BootstrapOptions")
        .omitNullValues()
        .add("realms", this.realms)
        .add("rootCredentialsSet", this.rootCredentialsSet)
        .add("schemaOptions", this.schemaOptions)
        .toString();
  }

  public static ImmutableBootstrapOptions copyOf(BootstrapOptions instance) {
    if (instance instanceof ImmutableBootstrapOptions) {
      return (ImmutableBootstrapOptions) instance;
    }
    return ImmutableBootstrapOptions.builder().from(instance).build();
  }

  public Builder toBuilder() {
    return ImmutableBootstrapOptions.builder().from(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "BootstrapOptions", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REALMS = 0x1L;
    private static final long INIT_BIT_ROOT_CREDENTIALS_SET = 0x2L;
    private static final long INIT_BIT_SCHEMA_OPTIONS = 0x4L;
    private long initBits = 0x7L;

    private Iterable<String> realms;
    private RootCredentialsSet rootCredentialsSet;
    private SchemaOptions schemaOptions;

    private Builder() {}

    @CanIgnoreReturnValue
    public final Builder from(BootstrapOptions instance) {
      Objects.requireNonNull(instance, "instance");
      realms(instance.realms());
      rootCredentialsSet(instance.rootCredentialsSet());
      schemaOptions(instance.schemaOptions());
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder realms(Iterable<String> realms) {
      this.realms = Objects.requireNonNull(realms, "realms");
      initBits &= ~INIT_BIT_REALMS;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder rootCredentialsSet(RootCredentialsSet rootCredentialsSet) {
      this.rootCredentialsSet =
          Objects.requireNonNull(rootCredentialsSet, "rootCredentialsSet");
      initBits &= ~INIT_BIT_ROOT_CREDENTIALS_SET;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder schemaOptions(SchemaOptions schemaOptions) {
      this.schemaOptions = Objects.requireNonNull(schemaOptions, "schemaOptions");
      initBits &= ~INIT_BIT_SCHEMA_OPTIONS;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x7L;
      realms = null;
      rootCredentialsSet = null;
      schemaOptions = null;
      return this;
    }

    public ImmutableBootstrapOptions build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBootstrapOptions(realms, rootCredentialsSet, schemaOptions);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REALMS) != 0) attributes.add("realms");
      if ((initBits & INIT_BIT_ROOT_CREDENTIALS_SET) != 0) attributes.add("rootCredentialsSet");
      if ((initBits & INIT_BIT_SCHEMA_OPTIONS) != 0) attributes.add("schemaOptions");
      return "Cannot build BootstrapOptions, some of required attributes are not set " + attributes;
    }
  }
}
