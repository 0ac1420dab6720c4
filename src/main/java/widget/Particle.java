/*
 * Models one falling circle for a canvas animation. create places it at a random point, heading
 * almost straight down, and each draw call moves it by its speed along its angle before painting
 * it. The angle wanders slightly on every step. Once the circle leaves the bounds, it respawns
 * just above the top edge at a random x with a fresh angle.
 */
package widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import random.RandomUtils;

public class Particle {

    /**
     * π/2 radians, where sin is 1 and cos is 0, so motion at this angle is straight down in canvas
     * coordinates.
     */
    public static final float HALF_PI = 1.5707964F;

    public static final float ANGLE_STEP = 0.1F;
    public static final float ANGLE_JITTER = 0.05F;
    public static final float SPREAD = 25.0f;
    public static final float ANGLE_DIVISOR = 10000f;
    public static final float MIN_SPEED = 2.0f;
    public static final float MAX_SPEED = 4.0f;
    public static final float MIN_SIZE = 7.0f;
    public static final float MAX_SIZE = 20.0f;

    public final Point position;
    public float angle;
    public final float speed;
    public final float size;
    public final Paint paint;

    public Particle(Point position, float angle, float speed, float size, Paint paint) {
        this.position = position;
        this.angle = angle;
        this.speed = speed;
        this.size = size;
        this.paint = paint;
    }

    public static Particle create(int width, int height, Paint paint) {
        int x = RandomUtils.randomInt(width);
        int y = RandomUtils.randomInt(height);
        Point position = new Point(x, y);

        float baseAngle = HALF_PI;
        // Dividing by SPREAD and scaling by ANGLE_STEP maps 0 to 25 onto 0 to 0.1, and subtracting
        // ANGLE_JITTER centres it; a draw of 12.5 gives exactly π/2.
        float spreadOffset = RandomUtils.randomFloat(SPREAD) / SPREAD * ANGLE_STEP;
        float angle = baseAngle + spreadOffset - ANGLE_JITTER;

        float speed = RandomUtils.randomRange(MIN_SPEED, MAX_SPEED);

        float size = RandomUtils.randomRange(MIN_SIZE, MAX_SIZE);

        return new Particle(position, angle, speed, size, paint);
    }

    public void draw(Canvas canvas) {
        // Advancing inside draw means every frame moves the particle, and the canvas size is read
        // each time, so the bounds follow the canvas.
        advance(canvas.getWidth(), canvas.getHeight());
        canvas.drawCircle(position.x, position.y, size, paint);
    }

    public final boolean isOnScreen(int width, int height) {
        int x = position.x;
        int y = position.y;
        // The top check allows y down to -size-1, the value respawn sets, so a fresh particle is
        // not respawned again at once; size acts as the circle's radius.
        return x >= -size - 1 && x + size <= width && y >= -size - 1 && y - size < height;
    }

    public final void advance(int width, int height) {
        double dx = speed * Math.cos(angle);
        double dy = speed * Math.sin(angle);

        // With a range of ±25, the angle changes by at most 0.0025 radians per step, so the
        // direction bends gradually.
        angle += RandomUtils.randomRange(-SPREAD, SPREAD) / ANGLE_DIVISOR;

        // The cast truncates toward zero, so at positive coordinates a step under one pixel on an
        // axis is lost; x 100 plus dx 0.3 stays 100.
        position.set((int) (position.x + dx), (int) (position.y + dy));

        if (!isOnScreen(width, height)) {
            respawn(width);
        }
    }

    public final void respawn(int width) {
        position.x = RandomUtils.randomInt(width);
        // Placed one pixel past the circle's radius above the top edge, so it enters the screen
        // from out of view.
        position.y = (int) (-size - 1);

        float baseAngle = HALF_PI;
        float spreadOffset = RandomUtils.randomFloat(SPREAD) / SPREAD * ANGLE_STEP;
        angle = baseAngle + spreadOffset - ANGLE_JITTER;
    }
}
