package org.apache.polaris.core.auth;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import jakarta.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AuthorizationTargetBinding}.
 *
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableAuthorizationTargetBinding.builder()}.
 */
@Generated(from = "AuthorizationTargetBinding", generator = "Immutables")
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableAuthorizationTargetBinding implements AuthorizationTargetBinding {
  private final PolarisSecurable target;
  private final @Nullable PolarisSecurable secondary;

  private ImmutableAuthorizationTargetBinding(
      PolarisSecurable target,
      @Nullable PolarisSecurable secondary) {
    this.target = target;
    this.secondary = secondary;
  }

  /**
   * @return The value of the {@code target} attribute
   */
  @Override
  public PolarisSecurable getTarget() {
    return target;
  }

  /**
   * @return The value of the {@code secondary} attribute
   */
  @Override
  public @Nullable PolarisSecurable getSecondary() {
    return secondary;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthorizationTargetBinding#getTarget() target} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for target
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthorizationTargetBinding withTarget(PolarisSecurable value) {
    if (this.target == value) return this;
    PolarisSecurable newValue = Objects.requireNonNull(value, "target");
    return new ImmutableAuthorizationTargetBinding(newValue, this.secondary);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthorizationTargetBinding#getSecondary() secondary} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondary (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthorizationTargetBinding withSecondary(@Nullable PolarisSecurable value) {
    if (this.secondary == value) return this;
    return new ImmutableAuthorizationTargetBinding(this.target, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthorizationTargetBinding} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthorizationTargetBinding
        && equalsByValue((ImmutableAuthorizationTargetBinding) another);
  }

  private boolean equalsByValue(ImmutableAuthorizationTargetBinding another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return target.equals(another.target)
        && Objects.equals(secondary, another.secondary);
  }

  private transient int hashCode;

  /**
   * Returns a lazily computed and cached hash code from attributes: {@code target}, {@code secondary}.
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
    h += (h << 5) + target.hashCode();
    h += (h << 5) + Objects.hashCode(secondary);
    return h;
  }

  /**
   * Prints the immutable value {@code AuthorizationTargetBinding} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AuthorizationTargetBinding")
        .omitNullValues()
        .add("target", target)
        .add("secondary", secondary)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AuthorizationTargetBinding} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthorizationTargetBinding instance
   */
  public static ImmutableAuthorizationTargetBinding copyOf(AuthorizationTargetBinding instance) {
    if (instance instanceof ImmutableAuthorizationTargetBinding) {
      return (ImmutableAuthorizationTargetBinding) instance;
    }
    return ImmutableAuthorizationTargetBinding.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder pre-filled with the attribute values of this instance.
   * @return A new ImmutableAuthorizationTargetBinding builder
   */
  public ImmutableAuthorizationTargetBinding.Builder toBuilder() {
    return ImmutableAuthorizationTargetBinding.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableAuthorizationTargetBinding ImmutableAuthorizationTargetBinding}.
   * <pre>
   * ImmutableAuthorizationTargetBinding.builder()
   *    .target(org.apache.polaris.core.auth.PolarisSecurable) // required {@link AuthorizationTargetBinding#getTarget() target}
   *    .secondary(org.apache.polaris.core.auth.PolarisSecurable | null) // nullable {@link AuthorizationTargetBinding#getSecondary() secondary}
   *    .build();
   * </pre>
   * @return A new ImmutableAuthorizationTargetBinding builder
   */
  public static ImmutableAuthorizationTargetBinding.Builder builder() {
    return new ImmutableAuthorizationTargetBinding.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthorizationTargetBinding ImmutableAuthorizationTargetBinding}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthorizationTargetBinding", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TARGET = 0x1L;
    private long initBits = 0x1L;

    private PolarisSecurable target;
    private PolarisSecurable secondary;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthorizationTargetBinding} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(AuthorizationTargetBinding instance) {
      Objects.requireNonNull(instance, "instance");
      target(instance.getTarget());
      @Nullable PolarisSecurable secondaryValue = instance.getSecondary();
      if (secondaryValue != null) {
        secondary(secondaryValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AuthorizationTargetBinding#getTarget() target} attribute.
     * @param target The value for target 
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder target(PolarisSecurable target) {
      this.target = Objects.requireNonNull(target, "target");
      initBits &= ~INIT_BIT_TARGET;
      return this;
    }

    /**
     * Initializes the optional value {@link AuthorizationTargetBinding#getSecondary() secondary} to secondary.
     * @param secondary The value for secondary (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder secondary(@Nullable PolarisSecurable secondary) {
      this.secondary = secondary;
      return this;
    }

    /**
     * Clears the state of this builder before reusing it.
     * <p>
     * A non-strict builder can be reused multiple times to create multiple instances
     * of the immutable objects that it builds.
     * <p>
     * Not all attributes of the built objects may be affected by calling this
     * method. Attributes from the superclass implementation may not be reset
     * until all levels of implementation or subclasses clear all their non-private
     * builder attributes.
     * <p>
     * <em>For custom builder methods to be cleared,
     * either they should be annotated as {@link
     * org.immutables.value.Value.Auxiliary auxiliary},
     * or the {@link #clear()} method should be overridden and annotated
     * with @{@link Override}.</em>
     * <p>
     * <em>If this class implements or inherits multiple builder
     * types, all attributes must be cleared in the scope of this method.</em>
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x1L;
      target = null;
      secondary = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthorizationTargetBinding ImmutableAuthorizationTargetBinding}.
     * @return An immutable instance of AuthorizationTargetBinding
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthorizationTargetBinding build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthorizationTargetBinding(target, secondary);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TARGET) != 0) attributes.add("target");
      return "Cannot build AuthorizationTargetBinding, some of required attributes are not set " + attributes;
    }
  }
}
