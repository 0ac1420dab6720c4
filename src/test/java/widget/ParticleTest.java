/*
 * Creates 500 particles for a 100 by 50 view and checks each position, speed, size and angle
 * against the bounds and constants of Particle, then pushes one particle below the bottom edge and
 * advances it once.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The particle effect draws its particles through random.RandomUtils: new particles fall inside the
 * view at a speed and size from their ranges, and one that leaves the view comes back above it.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticleTest {

    @Test
    public void newParticlesStayInsideTheViewAndTheirRanges() {
        // Set when any particle lands in each half, catching positions that stay on one side.
        boolean leftHalf = false;
        boolean rightHalf = false;
        for (int i = 0; i < 500; i++) {
            Particle particle = Particle.create(100, 50, new Paint());
            assertTrue(particle.position.x >= 0 && particle.position.x < 100);
            assertTrue(particle.position.y >= 0 && particle.position.y < 50);
            assertTrue(particle.speed >= Particle.MIN_SPEED && particle.speed < Particle.MAX_SPEED);
            assertTrue(particle.size >= Particle.MIN_SIZE && particle.size < Particle.MAX_SIZE);
            // 1e-4f leaves room for float rounding at the edge of the jitter.
            assertTrue(Math.abs(particle.angle - Particle.HALF_PI) <= Particle.ANGLE_JITTER + 1e-4f);
            leftHalf |= particle.position.x < 50;
            rightHalf |= particle.position.x >= 50;
        }
        assertTrue("particles spread over the whole width", leftHalf && rightHalf);
    }

    @Test
    public void aParticleThatFallsOutRespawnsAboveTheView() {
        Particle particle = Particle.create(100, 50, new Paint());
        // 50 + MAX_SIZE is below the bottom edge by more than any particle's size, so this advance
        // must treat it as gone.
        particle.position.set(10, 50 + (int) Particle.MAX_SIZE);
        particle.advance(100, 50);
        // The new y is -size - 1 cut to an int, which puts the whole particle above the top edge;
        // e.g. size 3.5 gives -4.
        assertEquals((int) (-particle.size - 1), particle.position.y);
        assertTrue(particle.position.x >= 0 && particle.position.x < 100);
    }
}
