/*
 * Glide transition options for Drawable loads that set up a cross-fade from a default or given
 * duration, from a factory builder, from a finished factory, or from any TransitionFactory. The
 * duration and builder paths all run through applyBuilder into applyFactory, which calls
 * transition. The last call made on an instance therefore decides its transition.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Every static factory creates a new builder, and every apply method ends in transition(factory).
 */
public final class DrawableRequestBuilder extends TransitionOptions<DrawableRequestBuilder, Drawable> {

    /**
     * Skips the cross-fade helpers and installs the given factory directly.
     */
    @NonNull
    public static DrawableRequestBuilder withTransitionFactory(@NonNull TransitionFactory<Drawable> factory) {
        return new DrawableRequestBuilder().transition(factory);
    }

    @NonNull
    public static DrawableRequestBuilder withDefaultCrossFade() {
        return new DrawableRequestBuilder().applyDefaultCrossFade();
    }

    /**
     * duration is in milliseconds, the unit DrawableCrossFadeFactory.Builder takes.
     */
    @NonNull
    public static DrawableRequestBuilder withCrossFadeDuration(int duration) {
        return new DrawableRequestBuilder().applyCrossFadeDuration(duration);
    }

    @NonNull
    public static DrawableRequestBuilder withFactoryBuilder(@NonNull DrawableCrossFadeFactory.Builder builder) {
        return new DrawableRequestBuilder().applyBuilder(builder);
    }

    @NonNull
    public static DrawableRequestBuilder withFactory(@NonNull DrawableCrossFadeFactory factory) {
        return new DrawableRequestBuilder().applyFactory(factory);
    }

    @NonNull
    public DrawableRequestBuilder applyDefaultCrossFade() {
        // Uses the default duration of DrawableCrossFadeFactory.Builder.
        return applyBuilder(new DrawableCrossFadeFactory.Builder());
    }

    @NonNull
    public DrawableRequestBuilder applyCrossFadeDuration(int duration) {
        // duration is passed to DrawableCrossFadeFactory.Builder unchanged.
        return applyBuilder(new DrawableCrossFadeFactory.Builder(duration));
    }

    /**
     * Builds the factory at once, so later changes to the builder do not affect this instance.
     */
    @NonNull
    public DrawableRequestBuilder applyBuilder(@NonNull DrawableCrossFadeFactory.Builder builder) {
        return applyFactory(builder.build());
    }

    /**
     * Returns this same instance through transition, which keeps the calls chainable.
     */
    @NonNull
    public DrawableRequestBuilder applyFactory(@NonNull DrawableCrossFadeFactory factory) {
        return transition(factory);
    }
}
