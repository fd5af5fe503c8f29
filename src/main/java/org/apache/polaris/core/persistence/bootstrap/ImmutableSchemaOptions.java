package org.apache.polaris.core.persistence.bootstrap;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SchemaOptions}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableSchemaOptions.builder()}. Use
 * the instance methods to modify these instances:
 * {@code instance.withSchemaVersion(schemaVersion)}.
 */

@Generated(from = "SchemaOptions", generator = "Immutables")
public final class ImmutableSchemaOptions implements SchemaOptions {
  private final Integer schemaVersion;
  private transient int hashCode;

  private ImmutableSchemaOptions(Integer schemaVersion) {
    this.schemaVersion = schemaVersion;
  }

  /**
   * Returns the schema version, if one is set.
   *
   * @return schemaVersion
   */
  @Override
  public Optional<Integer> schemaVersion() {
    return Optional.ofNullable(schemaVersion);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * SchemaOptions#schemaVersion() schemaVersion} attribute.
   *
   * @param value The value for schemaVersion
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSchemaOptions withSchemaVersion(int value) {
    Integer newValue = value;
    if (Objects.equals(this.schemaVersion, newValue)) {
      return this;
    }
    return new ImmutableSchemaOptions(newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * SchemaOptions#schemaVersion() schemaVersion} attribute. An equals check is used to prevent
   * copying of the same value by returning {@code this}.
   *
   * @param optional A value for schemaVersion
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSchemaOptions withSchemaVersion(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.schemaVersion, value)) {
      return this;
    }
    return new ImmutableSchemaOptions(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSchemaOptions} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableSchemaOptions
        && equalsByValue((ImmutableSchemaOptions) another);
  }

  private boolean equalsByValue(ImmutableSchemaOptions another) {
    if (this.hashCode != 0 && another.hashCode != 0 && this.hashCode != another.hashCode) {
      return false;
    }
    return Objects.equals(schemaVersion, another.schemaVersion);
  }

  /**
   * Returns a lazily computed and cached hash code from attributes: {@code schemaVersion}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = 5381;
      h += (h << 5) + Objects.hashCode(schemaVersion);
      hashCode = h;
    }
    return h;
  }

  /**
   * Prints the immutable value {@code SchemaOptions} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SchemaOptions")
        .omitNullValues()
        .add("schemaVersion", schemaVersion)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SchemaOptions} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable SchemaOptions instance
   */
  public static ImmutableSchemaOptions copyOf(SchemaOptions instance) {
    if (instance instanceof ImmutableSchemaOptions) {
      return (ImmutableSchemaOptions) instance;
    }
    return ImmutableSchemaOptions.builder()
        .from(instance)
        .build();
  }

  public Builder toBuilder() {
    return ImmutableSchemaOptions.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableSchemaOptions ImmutableSchemaOptions}.
   *
   * <pre>
   * ImmutableSchemaOptions.builder()
   *    .schemaVersion(int) // optional {@link SchemaOptions#schemaVersion() schemaVersion}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableSchemaOptions builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSchemaOptions ImmutableSchemaOptions}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "SchemaOptions", generator = "Immutables")
  public static final class Builder {
    private Integer schemaVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SchemaOptions} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(SchemaOptions instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<Integer> schemaVersionOptional = instance.schemaVersion();
      if (schemaVersionOptional.isPresent()) {
        schemaVersion(schemaVersionOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link SchemaOptions#schemaVersion() schemaVersion} to
     * schemaVersion.
     *
     * @param schemaVersion The value for schemaVersion
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder schemaVersion(int schemaVersion) {
      this.schemaVersion = schemaVersion;
      return this;
    }

    /**
     * Initializes the optional value {@link SchemaOptions#schemaVersion() schemaVersion} to
     * schemaVersion.
     *
     * @param schemaVersion The value for schemaVersion
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder schemaVersion(Optional<Integer> schemaVersion) {
      this.schemaVersion = schemaVersion.orElse(null);
      return this;
    }

    /**
     * Clears the value of this builder to the default state.
     *
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public Builder clear() {
      schemaVersion = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSchemaOptions ImmutableSchemaOptions}.
     *
     * @return An immutable instance of SchemaOptions
     */
    public ImmutableSchemaOptions build() {
      return new ImmutableSchemaOptions(schemaVersion);
    }
  }
}
