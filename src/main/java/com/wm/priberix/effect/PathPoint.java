package com.wm.priberix.effect;

/**
 * A point of a {@link PathBuilder} path: where a move, line or cubic curve ends; a curve also
 * keeps its two control points.
 */
public class PathPoint {

    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int CURVE = 2;

    public final int operation;
    public float x;
    public float y;
    public float control0X;
    public float control0Y;
    public float control1X;
    public float control1Y;

    PathPoint(int operation, float x, float y) {
        this.operation = operation;
        this.x = x;
        this.y = y;
    }

    PathPoint(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        this(CURVE, x, y);
        control0X = c0X;
        control0Y = c0Y;
        control1X = c1X;
        control1Y = c1Y;
    }
}
