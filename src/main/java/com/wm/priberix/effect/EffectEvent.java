package com.wm.priberix.effect;

/**
 * State of a running falling effect and the events its renderer posts: {@link #bShow} tells the
 * renderer whether the flakes keep falling; {@link #type} is 2001 when every flake has gone (or
 * the model failed to load) and 2002 when the device draws fast enough.
 */
public class EffectEvent {

    public boolean bShow;

    public int type;
}
