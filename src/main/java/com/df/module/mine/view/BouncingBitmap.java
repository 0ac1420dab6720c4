/*
 * Animates one bitmap as a ball inside a width-by-height area. The constructor decodes the image,
 * sizes the radius from it, and picks a random position, speed, angle and spin. Each frame the
 * caller runs update, which moves the ball by its speed, applies the shared gravity array and
 * bounces it off the edges, and then draw, which paints the bitmap centred on position and
 * advances its rotation. collidesWith tests two balls for overlap. The turned flag links gravity
 * and bouncing: a change in gravity direction after the first one sets it, and any wall bounce
 * clears it.
 */
package com.df.module.mine.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.Gravity;

import random.RandomUtils;

public class BouncingBitmap extends BouncingObject {

    public PointF position;
    public float speedX, speedY;
    public int radius;
    public int angle;
    public Paint paint;

    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public boolean rotateClockwise;
    public int rotateStep;
    /**
     * Starts as LEFT, so a first horizontal reading pointing left is not seen as a direction
     * change, and firstFrame stays true until some change happens.
     */
    public int lastDirection = Gravity.LEFT;
    public boolean turned;
    public boolean firstFrame = true;

    /**
     * Kept by reference and read on every update, so values written into the same array later take
     * effect. Index 0 is the horizontal component and index 1 the vertical one.
     */
    public float[] gravity;

    public BouncingBitmap(float[] gravity, int width, int height, Resources resources, int bitmapId) {
        super(width, height, resources);
        this.gravity = gravity;
        // loadBitmap must run before initPhysics, which reads the bitmap width to set the radius.
        loadBitmap(resources, bitmapId);
        initPhysics();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Move the bitmap to the center of position
        matrix.setTranslate(position.x - bitmap.getWidth() / 2, position.y - bitmap.getHeight() / 2);
        // Rotate the bitmap around the center of position
        if (rotateClockwise) {
            // The angle changes on each draw call rather than each update, so the spin rate
            // follows how often the ball is drawn.
            angle += rotateStep;
        } else {
            angle -= rotateStep;
        }
        matrix.postRotate(angle, position.x, position.y);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void update() {
        if (speedX != 0 || speedY != 0) {
            position.x += speedX;
            position.y += speedY;
        }
        applyGravity();
        setPosition(position);
        // Bounds are checked last, after both speed and gravity have moved the position.
        keepInBounds(this);

    }

    /**
     * Each test looks one step ahead (position plus speed) with a 1 px margin. On a hit it nudges
     * the ball 5 px back inside and reverses that speed component. For example, with width 500,
     * radius 30, x 468 and speedX 2, the test gives 500 >= 499, so x becomes 463 and speedX
     * becomes -2.
     */
    public final void keepInBounds(BouncingBitmap ball) {
        if (ball.getPosition().x + ball.getRadius() + ball.getSpeedX() >= width - 1) {
            ball.getPosition().x -= 5;
            ball.setSpeedX(ball.getSpeedX() * -1);
            turned = false;
        }
        if (ball.getPosition().x + ball.getSpeedX() - ball.getRadius() <= 1) {
            ball.getPosition().x += 5;
            ball.setSpeedX(ball.getSpeedX() * -1);
            turned = false;
        }
        if (ball.getPosition().y + ball.getRadius() + ball.getSpeedY() >= height - 1) {
            ball.getPosition().y -= 5;
            ball.setSpeedY(ball.getSpeedY() * -1);
            turned = false;
        }
        if (ball.getPosition().y + ball.getSpeedY() - ball.getRadius() <= 1) {
            ball.getPosition().y += 5;
            ball.setSpeedY(ball.getSpeedY() * -1);
            turned = false;
        }
    }

    /**
     * The larger gravity component picks the axis, and ties go to horizontal. The shift is half
     * that component, truncated, and is applied only while turned is set. With gravity[0] = 4,
     * factor is 1 and magnitude is 2, so x decreases by 2. With gravity[0] = -4, x increases by 2.
     * On the vertical axis, gravity[1] = 4 moves y down by 2.
     */
    public final void applyGravity() {
        if (Math.abs(gravity[0]) >= Math.abs(gravity[1])) {
            int factor;
            int direction;
            if (gravity[0] >= 0) {
                factor = 1;
                direction = Gravity.LEFT;
            } else {
                factor = -1;
                direction = Gravity.RIGHT;
            }
            int magnitude = (int) ((gravity[0] / 2) * factor);
            if (turned) {
                position.x += factor * -magnitude;
            }
            // LEFT/RIGHT and TOP/BOTTOM are different values, so switching axis also counts as a
            // change. The very first change only clears firstFrame and does not set turned.
            if (direction != lastDirection) {
                if (!firstFrame) {
                    turned = true;
                } else {
                    firstFrame = false;
                }
                lastDirection = direction;
            }
        } else {
            int factor;
            int direction;
            if (gravity[1] >= 0) {
                factor = 1;
                direction = Gravity.BOTTOM;
            } else {
                factor = -1;
                direction = Gravity.TOP;
            }
            int magnitude = (int) ((gravity[1] / 2) * factor);
            if (turned) {
                position.y += factor * magnitude;
            }
            if (direction != lastDirection) {
                if (!firstFrame) {
                    turned = true;
                } else {
                    firstFrame = false;
                }
                lastDirection = direction;
            }
        }
    }

    /**
     * Two balls that are both standing still never collide. Otherwise the squared centre distance
     * is compared with the squared sum of radii: centres 3 and 4 apart give 25, which is within
     * radii 2 and 3 (25), so the result is true.
     */
    public boolean collidesWith(BouncingBitmap otherBall) {
        if (getSpeedX() == 0 && otherBall.getSpeedX() == 0 && getSpeedY() == 0 && otherBall.getSpeedY() == 0) {
            return false;
        }
        double distanceSquared = Math.pow(position.x - otherBall.position.x, 2)
                + Math.pow(position.y - otherBall.position.y, 2);
        return distanceSquared <= Math.pow(radius + otherBall.getRadius(), 2);
    }

    public PointF getPosition() {
        return position;
    }

    public final int randomColor() {
        // Any 24-bit RGB value ORed with a full alpha byte, so the colour is always opaque.
        return RandomUtils.nextInt(0xFFFFFF) | 0xff000000;
    }

    public int getRadius() {
        return radius;
    }

    public float getSpeedX() {
        return speedX;
    }

    public float getSpeedY() {
        return speedY;
    }

    public final void loadBitmap(Resources resources, int bitmapId) {
        paint = new Paint();
        paint.setColor(randomColor());
        bitmap = BitmapFactory.decodeResource(resources, bitmapId);
    }

    public final void initPhysics() {
        // The radius is a third of the bitmap width. Position is drawn from below width - radius
        // and height - radius, then shifted by radius if it lies too close to the left or top. For
        // example, with radius 40, a draw of 10 gives 10 - 40 < 0, so the coordinate becomes 50.
        radius = bitmap.getWidth() / 3;
        position = new PointF(
                (float) RandomUtils.nextInt(width - radius),
                (float) RandomUtils.nextInt(height - radius));
        if (position.x - radius < 0) {
            position.x += radius;
        }
        if (position.y - radius < 0) {
            position.y += radius;
        }
        speedX = RandomUtils.nextInt(3);
        speedY = RandomUtils.nextInt(3);
        angle = RandomUtils.nextInt(360);
        initRandom();
    }


    /**
     * Picks a new spin direction and step and clears turned.
     */
    public void initRandom() {
        rotateClockwise = RandomUtils.nextBoolean();
        rotateStep = RandomUtils.nextInt(3);
        turned = false;
    }

    public void moveTo(float x, float y) {
        position.x = x;
        position.y = y;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSpeedX(float speedX) {
        this.speedX = speedX;
    }

    public void setSpeedY(float speedY) {
        this.speedY = speedY;
    }

}
