/*
 * Renders a jPCT 3D scene of flakes onto a transparent GL surface and reports its progress as
 * EffectEvents posted on the default EventBus. setType builds a fresh World with ground pieces and
 * a camera, and setPath3ds then loads a model on an AsyncTask that creates flakes by type and adds
 * them to that world. Because the task reads type and world, setType must run before setPath3ds.
 * Each frame draws the world, then either advances every flake while the current EffectEvent's
 * bShow is true, or posts event 2001 once all flakes are done. A paint listener counts frames per
 * second and posts event 2002 once when the rate passes the threshold.
 */
package com.wm.priberix.effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.IPaintListener;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class JPCTFallRender implements GLSurfaceView.Renderer, IPaintListener {
    /**
     * Sets both the flake count for types other than "1" and the divisor for each flake's height
     * band.
     */
    private final int maxFlakes = 8;
    private final int minFlakes = 6;
    /**
     * More than this many frames counted in a one-second window triggers event 2002.
     */
    private final int fpsThreshold = 24;

    private static final String TAG = "JPCTFallRender";

    private Context context;
    private String type;
    /**
     * Written on the main thread in onPostExecute and read on the GL thread; flakes are only
     * updated once it is true, and loadModel does nothing after it is set.
     */
    private boolean loaded;
    /**
     * Keeps event 2001 to one post per hide phase; it is cleared on every frame where bShow is
     * true.
     */
    private boolean exitSent;
    private long startTime;
    private long lastFpsTime;
    private int frameCount = 0;
    private FrameBuffer frameBuffer = null;

    private World world = null;
    private Camera camera = null;

    private final RGBColor clearColor = new RGBColor(0, 0, 0, 0);           // 透明
    private final RGBColor ambientColor = new RGBColor(100, 100, 100);      // 环境光
    private final RGBColor floorColor = new RGBColor(50, 50, 50);
    private final RGBColor lightColor = new RGBColor(200, 200, 200);

    private final SimpleVector center = SimpleVector.ORIGIN;
    private final float sceneHeight = 16;
    private final float sceneDepth = -10;
    private final float diagonalSize = 12;

    /**
     * Filled on the load task's background thread and iterated on the GL thread in onDrawFrame.
     */
    private List<Flake> flakes = new ArrayList<>();
    private AsyncTask<Void, Void, Object3D> loadTask;

    private EffectEvent effectEvent = new EffectEvent();
    /**
     * Keeps event 2002 to one post per scene; setupScene re-arms it.
     */
    private boolean fpsCheckEnabled = true;

    public JPCTFallRender(Context context) {
        this.context = context;
    }

    @Override
    public void startPainting() {

    }

    @Override
    public void finishedPainting() {
        // Closes a window once at least one second has passed since lastFpsTime.
        if ((System.currentTimeMillis() - lastFpsTime) >= 1000) {
            // For example, 30 frames in a window beats 24, so 2002 is posted and further checks
            // stay off until setupScene runs again.
            if (frameCount > fpsThreshold && fpsCheckEnabled) {
                fpsCheckEnabled = false;
                sendEvent(2002);
            }

            frameCount = 0;
            lastFpsTime = System.currentTimeMillis();
        }
        // Counted after any reset, so the frame that closes a window becomes the first frame of
        // the next one.
        frameCount++;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0, 0, 0, 0);
        long delta = System.currentTimeMillis();
        frameBuffer.clear(clearColor);
        // Uses the same monitor LoadTask holds while adding flake objects, so the world is not
        // changed in the middle of a render.
        synchronized (this) {
            world.renderScene(frameBuffer);
            world.draw(frameBuffer);
        }
        frameBuffer.display();
        // Until the model has loaded, only the ground and the empty scene are drawn.
        if (loaded) {
            if (effectEvent.bShow) {
                exitSent = false;
                for (Flake flake : flakes) {
                    flake.update();
                }
            } else {
                // With an empty flake list, len and num are both 0, so 2001 is still posted once.
                int len = flakes.size();
                int num = 0;
                for (int i = 0; i < len; i++) {
                    if (flakes.get(i).isDone()) {
                        num++;
                    }
                }

                if (num == len && !exitSent) {
                    sendEvent(2001);
                    exitSent = true;
                }
            }
        }
        delta = System.currentTimeMillis() - delta;
        if (delta > 400) {

        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Dispose the old buffer on every resize or surface recreation before replacing it.
        if (frameBuffer != null) {
            frameBuffer.dispose();
        }
        frameBuffer = new FrameBuffer(width, height);
        GLES20.glViewport(0, 0, width, height);
        // Makes jPCT call startPainting and finishedPainting for each frame, which drives the
        // frame counting.
        frameBuffer.setPaintListener(this);
        // Both clocks restart here, so the first FPS window begins at surface setup.
        startTime = lastFpsTime = System.currentTimeMillis();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0, 0, 0, 0);
    }

    /**
     * Milliseconds since surface setup in 50 ms units, so 1234 ms gives 24.
     */
    private long getElapsedTicks() {
        long now = System.currentTimeMillis() - startTime;
        return now / 50;
    }

    public void setPath3ds(String url) {
        loadModel(url);
    }

    /**
     * Builds a new World, so any flakes left in the list from the previous scene are dropped.
     */
    public void setType(String type) {
        this.type = type;
        flakes.clear();
        setupScene(type);
    }

    public void setEffectEvent(EffectEvent effectEvent) {
        this.effectEvent = effectEvent;
    }

    public void release() {
        if (loadTask != null) {
            // cancel(false) does not interrupt a running load, and a cancelled AsyncTask skips
            // onPostExecute, so no load result or 2001 event follows.
            loadTask.cancel(false);
            loadTask = null;
        }
        if (frameBuffer != null) {
            frameBuffer.dispose();
            frameBuffer = null;
        }
        flakes.clear();
        world = null;
        camera = null;
        context = null;
    }

    private void setupScene(String type) {
        world = new World();

        // 光照
        world.setAmbientLight(ambientColor.getRed(), ambientColor.getGreen(), ambientColor.getBlue());

        // 特效背景等
        if (type.equals("1")) {
            // Type "1" gets one ground piece offset by (+7, -4, -12) from the center.
            SceneGroundBuilder sceneGroundBuilder = new SceneGroundBuilder(world);
            sceneGroundBuilder.setColor(160, 160, 160);
            // Works on a copy so the shared ORIGIN constant is never modified.
            SimpleVector shadowPosition = new SimpleVector(center);
            shadowPosition.x += 7;
            shadowPosition.y -= 4;
            shadowPosition.z -= 12;
            sceneGroundBuilder.setPosition(shadowPosition);
        } else {
            // Other types get two ground pieces at x = -100 and x = +100, both at z = -100.
            SceneGroundBuilder sceneGroundBuilder = new SceneGroundBuilder(world);
            sceneGroundBuilder.setColor(lightColor.getRed(), lightColor.getGreen(), lightColor.getBlue());
            SimpleVector shadowPosition = new SimpleVector(center);
            shadowPosition.x -= 100;
            shadowPosition.z -= 100;
            sceneGroundBuilder.setPosition(shadowPosition);

            sceneGroundBuilder = new SceneGroundBuilder(world);
            sceneGroundBuilder.setColor(lightColor.getRed(), lightColor.getGreen(), lightColor.getBlue());
            shadowPosition = new SimpleVector(center);
            shadowPosition.x += 100;
            shadowPosition.z -= 100;
            sceneGroundBuilder.setPosition(shadowPosition);
        }

        // 镜头
        camera = world.getCamera();
        // Moves the camera 8 units in each of two direction modes, then turns it toward (8, 0, 0).
        camera.moveCamera(2, 8);
        camera.moveCamera(5, 8);
        SimpleVector s = new SimpleVector(8, 0, 0);
        camera.lookAt(s);

        fpsCheckEnabled = true;
    }

    private void loadModel(String url) {
        // Empty URLs are ignored, and no reload happens once a model has loaded.
        if (!TextUtils.isEmpty(url) && !loaded) {
            InputStream is = ResourceLoader.open(url);
            // When the stream cannot be opened, no task starts and no event is posted, but the
            // report below still runs.
            if (is != null) {
                loadTask = new LoadTask(is);
                loadTask.execute();
            }
            ReportHelper.report();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadTask extends AsyncTask<Void, Void, Object3D> {
        private InputStream stream;

        public LoadTask(InputStream stream) {
            this.stream = stream;
        }

        @Override
        protected Object3D doInBackground(Void... params) {
            Object3D model = null;
            try {
                // A thrown exception or a null model returns null, which makes onPostExecute post
                // 2001.
                model = Object3DLoader.load(stream);
            } catch (Exception ex) {
                return model;
            }
            if (model == null) {
                return model;
            }

            // Prepares the model once; every flake created below receives this same model.
            model.setCenter(center);
            model.setAdditionalColor(floorColor);
            model.compile(true, true);
            model.strip();
            model.build();

            // 16 / 8 = 2 units per flake band.
            float itemHeight = Math.abs(sceneHeight) / (maxFlakes);
            // Type "1" uses 6 iterations, all other types use 8.
            int itemNums = type.equals("1") ? minFlakes : maxFlakes;
            for (int i = 0; i < itemNums; i++) {
                if (type.equals("2")) {
                    // Flake i covers the band from 2(i+1) to 2(i+2), so i = 0 gets 2..4 and i = 7
                    // gets 16..18.
                    Flake flake = new HorizontalFlake(
                            itemHeight * (i + 1), itemHeight * (i + 2),
                            sceneDepth, 9, 0,
                            model, center
                    );
                    flakes.add(flake);
                } else if (type.equals("3")) {
                    // The last argument centers the row on zero: with 8 flakes it runs from -4 to
                    // 3.
                    Flake flake = new VerticalFlake(
                        0, sceneHeight, sceneDepth, 9, (float) (0.5f * Math.PI),
                        model, center,
                        i - itemNums / 2
                    );
                    flake.object.setAdditionalColor(floorColor);
                    flakes.add(flake);
                }
            }
            if (type.equals("1")) {
                // Type "1" gets a single DiagonalFlake tilted by a quarter of pi and sized by
                // diagonalSize.
                Flake flake = new DiagonalFlake(
                        0, sceneHeight, sceneDepth, diagonalSize, (float) (0.25f * Math.PI),
                        model, center
                );
                flake.object.setAdditionalColor(new RGBColor(50, 50, 50));
                flakes.add(flake);
            }
            // 收集 模型，背景
            synchronized (JPCTFallRender.this) {
                for (Flake flake : flakes) {
                    world.addObject(flake.object);
                }
            }

            return model;
        }

        @Override
        protected void onPostExecute(Object3D model) {
            // Runs on the main thread; a null model marks the load as failed.
            loaded = model != null;
            if (!loaded) {
                sendEvent(2001);
            }
        }
    }

    private void sendEvent(int type) {
        // Each post is a new event carrying only the type code.
        EffectEvent event = new EffectEvent();
        event.type = type;
        EventBus.getDefault().post(event);
    }
}
