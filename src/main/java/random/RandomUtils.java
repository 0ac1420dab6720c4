package random;

import java.util.Random;

/**
 * Random numbers for animations, ids and cache-busting request parameters, from one shared
 * generator.
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A value from 0 (inclusive) to bound (exclusive); bound must be positive.
     */
    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static boolean nextBoolean() {
        return RANDOM.nextBoolean();
    }

    /**
     * A value from 0 (inclusive) to max (exclusive).
     */
    public static int randomNumber(int max) {
        return RANDOM.nextInt(max);
    }

    public static int randomInt(int max) {
        return RANDOM.nextInt(max);
    }

    /**
     * A value from min (inclusive) to max (exclusive); min when the range is empty.
     */
    public static int randomInt(int min, int max) {
        return max > min ? min + RANDOM.nextInt(max - min) : min;
    }

    /**
     * A value from 0 (inclusive) to max (exclusive).
     */
    public static float randomFloat(float max) {
        return RANDOM.nextFloat() * max;
    }

    /**
     * A value from min (inclusive) to max (exclusive).
     */
    public static float randomFloat(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    public static float randomRange(float min, float max) {
        return randomFloat(min, max);
    }
}
