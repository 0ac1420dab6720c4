package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import app.transition.CrossFadeFactory;
import app.transition.FrameworkUtils;

/**
 * Every static factory creates a new builder, and every apply method ends in transition(factory).
 */
public final class DrawableRequestBuilder extends TransitionOptions<DrawableRequestBuilder, Drawable> {

    @NonNull
    public static DrawableRequestBuilder withTransitionFactory(@NonNull FrameworkUtils<Drawable> factory) {
        return new DrawableRequestBuilder().transition(factory);
    }

    @NonNull
    public static DrawableRequestBuilder withDefaultCrossFade() {
        return new DrawableRequestBuilder().applyDefaultCrossFade();
    }

    @NonNull
    public static DrawableRequestBuilder withCrossFadeDuration(int duration) {
        return new DrawableRequestBuilder().applyCrossFadeDuration(duration);
    }

    @NonNull
    public static DrawableRequestBuilder withFactoryBuilder(@NonNull CrossFadeFactory.Builder builder) {
        return new DrawableRequestBuilder().applyBuilder(builder);
    }

    @NonNull
    public static DrawableRequestBuilder withFactory(@NonNull CrossFadeFactory factory) {
        return new DrawableRequestBuilder().applyFactory(factory);
    }

    @NonNull
    public DrawableRequestBuilder applyDefaultCrossFade() {
        // Uses the default duration of CrossFadeFactory.Builder.
        return applyBuilder(new CrossFadeFactory.Builder());
    }

    @NonNull
    public DrawableRequestBuilder applyCrossFadeDuration(int duration) {
        // duration is passed to CrossFadeFactory.Builder unchanged.
        return applyBuilder(new CrossFadeFactory.Builder(duration));
    }

    @NonNull
    public DrawableRequestBuilder applyBuilder(@NonNull CrossFadeFactory.Builder builder) {
        return applyFactory(builder.build());
    }

    @NonNull
    public DrawableRequestBuilder applyFactory(@NonNull CrossFadeFactory factory) {
        // All crossfade variants converge here, so a change affects every one of them.
        return transition(factory);
    }
}
