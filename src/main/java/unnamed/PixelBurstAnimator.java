/*
 * Breaks a bitmap into a burst of coloured circles that fly out along parabolas, grow or shrink,
 * and fade. The constructor samples a 15 by 15 grid of pixels and turns each sample into a
 * particle with a random size, arc, delay and fade window. The animator then runs a float from 0
 * to ANIMATION_END. The owning view must call draw during its own drawing. Each call moves every
 * particle to the current value, paints the visible ones and invalidates the view again, so frames
 * keep being requested while the animation is started.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

/**
 * 像素化特效动画器
 * 将原始位图网格化，采样每个网格的像素颜色，
 * 为每个像素块创建粒子，通过物理计算实现飞散效果
 */
public class PixelBurstAnimator extends ValueAnimator {

    /** 动画默认时长（单位：毫秒） */
    public static long DEFAULT_DURATION = 1024;

    /** 动画插值器，使用加速插值创造加速消散效果 */
    private static final Interpolator INTERPOLATOR = new AccelerateInterpolator(0.6f);

    /** 粒子最大尺寸（半径） */
    private static final float MAX_SIZE = DensityUtils.dp(5);

    /** 粒子初始扩散范围 */
    private static final float SPREAD = DensityUtils.dp(20);

    /** 粒子基础尺寸（半径） */
    private static final float BASE_SIZE = DensityUtils.dp(2);

    /** 粒子最小尺寸（半径） */
    private static final float MIN_SIZE = DensityUtils.dp(1);

    /** 动画结束值 */
    private static final float ANIMATION_END = 1.4f;

    /** 绘制粒子的画笔 */
    private Paint paint = new Paint();

    /** 动画绘制区域边界 */
    private Rect bounds;

    /** 动画关联的视图对象 */
    private View view;

    /** 存储所有粒子的数组（15x15网格） */
    private Particle[] particles;

    /**
     * 构造函数，初始化粒子动画系统
     * 将位图分割为15x15网格，为每个网格创建一个粒子
     *
     * @param view 关联的视图对象
     * @param bitmap 原始位图
     * @param bounds 动画绘制区域边界
     */
    public PixelBurstAnimator(View view, Bitmap bitmap, Rect bounds) {
        // Copies bounds, so later changes to the caller's Rect do not move the burst.
        this.bounds = new Rect(bounds);
        particles = new Particle[225]; // 15x15网格，共225个粒子

        // Seeded with the current time, so each burst scatters differently.
        Random random = new Random(System.currentTimeMillis());

        // 计算网格大小
        int stepX = bitmap.getWidth() / 17;  // 使用17*17进行采样
        int stepY = bitmap.getHeight() / 17;

        // 初始化粒子数组
        for (int i = 0; i < 15; ++i) {
            for (int j = 0; j < 15; ++j) {
                // Samples at the 1st to 15th seventeenths of each side, skipping the outer border.
                // For example, a 170-pixel-wide bitmap gives stepX 10 and sample columns 10 to
                // 150. A bitmap narrower than 17 pixels gives step 0, so every particle samples
                // column 0.
                particles[i * 15 + j] = createParticle(bitmap.getPixel((j + 1) * stepX, (i + 1) * stepY), random);
            }
        }

        this.view = view;

        // The animated value runs from 0 to ANIMATION_END, and Particle.update divides it by that
        // value to get a ratio from 0 to 1.
        setFloatValues(0, ANIMATION_END);
        setInterpolator(INTERPOLATOR);
        setDuration(DEFAULT_DURATION);
    }

    /**
     * 获取基础粒子尺寸
     *
     * @return 基础粒子尺寸（半径）
     */
    public static float getBaseSize() {
        return BASE_SIZE;
    }

    /**
     * 创建单个粒子
     * 根据随机值设置粒子的颜色、大小、速度、方向和透明度等属性
     *
     * @param sourceColor 原始像素颜色
     * @param random 随机数生成器，用于创建随机效果
     * @return 创建的粒子对象
     */
    private Particle createParticle(int sourceColor, Random random) {
        Particle particle = new Particle();

        particle.color = sourceColor; // 设置粒子颜色
        particle.radius = BASE_SIZE;  // 初始半径

        // 随机设置结束半径（20%大，80%小）
        if (random.nextFloat() < 0.2f) {
            // Roughly one particle in five ends between BASE_SIZE and MAX_SIZE; the rest end
            // between MIN_SIZE and BASE_SIZE.
            particle.endRadius = BASE_SIZE + (MAX_SIZE - BASE_SIZE) * random.nextFloat();
        } else {
            particle.endRadius = MIN_SIZE + (BASE_SIZE - MIN_SIZE) * random.nextFloat();
        }

        // 设置抛物线最大高度
        float randomFloat = random.nextFloat();
        // The peak is 20 to 38 percent of the bounds height. randomFloat, drawn once, decides both
        // whether the peak gets up to 20 percent more and how much the sideways reach is cut.
        particle.peakHeight = bounds.height() * (0.2f + 0.18f * random.nextFloat());
        if (randomFloat >= 0.2f) {
            particle.peakHeight += 0.2f * particle.peakHeight * random.nextFloat();
        }

        // 设置水平运动距离
        float horizontalDistance = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;
        if (randomFloat >= 0.2f) {
            // Sideways reach starts within plus or minus 0.9 of the bounds height. Draws from 0.2
            // up to 0.8 scale it by 0.6, draws of 0.8 or more scale it by 0.3, and draws below 0.2
            // keep the full reach.
            horizontalDistance *= randomFloat < 0.8f ? 0.6f : 0.3f;  // 根据概率调整水平距离
        }
        particle.velocityX = horizontalDistance;

        // 基于高度 h 和水平距离 d 求 a 和 b：
        // h = -a * (d/2)² + b * (d/2)  => b = 4h/d
        // a = b/d = 4h/d²
        particle.arcFactor = 4 * particle.peakHeight / particle.velocityX;  // b 系数
        // Worked example: peakHeight 100 and velocityX 200 give arcFactor 2 and arcCurvature
        // -0.01. The sign is opposite to a in the note above because update subtracts this term.
        particle.arcCurvature = -particle.arcFactor / particle.velocityX;   // a 系数

        // 设置初始位置（围绕中心点的随机位置）
        particle.originX = bounds.centerX() + SPREAD * (random.nextFloat() - 0.5f);
        particle.x = particle.originX;
        particle.originY = bounds.centerY() + SPREAD * (random.nextFloat() - 0.5f);
        particle.y = particle.originY;

        // The delay is up to 0.14 of the normalised timeline, and fading can end up to 0.4 before
        // its end.
        particle.delay = 0.14f * random.nextFloat();       // 随机延迟
        particle.fadeStart = 0.4f * random.nextFloat();    // 随机淡出开始时间
        particle.alpha = 1;

        return particle;
    }

    @Override
    public void start() {
        super.start();
        // Invalidating the bounds brings about the first draw; after that, draw keeps requesting
        // frames itself.
        view.invalidate(bounds); // 标记需要重绘的区域
    }

    /**
     * 绘制动画的所有粒子
     *
     * @param canvas 绘图对象
     * @return 动画未开始时返回 false，否则返回 true
     */
    public boolean draw(Canvas canvas) {
        // If the animation has not been started, nothing is drawn and no further redraw is
        // requested.
        if (!isStarted()) return false;

        // 获取当前动画值并更新所有粒子
        float animatedValue = (float) getAnimatedValue();
        for (Particle particle : particles) {
            particle.update(animatedValue);
            if (particle.alpha > 0) {
                paint.setColor(particle.color);
                // Scales the sampled pixel's own alpha by the fade factor, so pixels that were
                // transparent stay invisible.
                paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
            }
        }
        // Invalidates the whole view, not just bounds, on every frame while the animation is
        // started.
        view.invalidate(); // 请求重绘
        return true;
    }

    /**
     * 粒子类，表示单个像素粒子的状态和行为
     */
    public class Particle {
        /** 粒子颜色 */
        public int color;

        /** 粒子当前半径 */
        public float radius;

        /** 当前x坐标 */
        public float x;

        /** 当前y坐标 */
        public float y;

        /** 初始x坐标 */
        public float originX;

        /** 初始y坐标 */
        public float originY;

        /** 粒子透明度 (0-1) */
        public float alpha;

        /** 粒子结束半径 */
        public float endRadius;

        /** 动画延迟比例 */
        public float delay;

        /** 水平运动距离 */
        public float velocityX;

        /** 抛物线最大高度 */
        public float peakHeight;

        /** 抛物线系数b */
        public float arcFactor;

        /** 抛物线系数a */
        public float arcCurvature;

        /** 淡出开始时间比例 */
        public float fadeStart;

        /**
         * Private, so only the enclosing animator creates particles.
         */
        private Particle() {
        }

        /**
         * 更新粒子状态
         * 根据动画进度计算粒子位置、大小和透明度
         *
         * @param transitionValue 动画过渡值 (0-ANIMATION_END)
         */
        public void update(float transitionValue) {
            // 将动画值归一化到 0-1
            float ratio = transitionValue / ANIMATION_END;

            // 检查是否在延迟期或淡出结束期
            if (ratio < delay || ratio > 1.0f - fadeStart) {
                // The particle is hidden before its delay and after 1 minus fadeStart. For
                // example, delay 0.1 and fadeStart 0.3 show it only for ratios 0.1 to 0.7.
                alpha = 0;
                return;
            }

            // 计算实际动画进度（考虑延迟和淡出）
            float progress = (ratio - delay) / (1f - delay - fadeStart);
            // Rescales the visible window to 0..1; with the window above, ratio 0.4 gives progress
            // 0.5. Multiplying back by ANIMATION_END lets distance and radius overshoot their
            // nominal end values by 40 percent. Opacity, computed next, stays full until progress
            // 0.7 and then falls linearly to 0 at 1.
            float animationRatio = ANIMATION_END * progress;

            // 计算透明度（在进度超过0.7后开始淡出）
            alpha = 1 - (progress < 0.7f ? 0 : ((progress - 0.7f) / 0.3f));

            float distance = velocityX * animationRatio;  // 粒子运动距离

            // 计算新位置（包含抛物线运动）
            x = originX + distance;
            // Screen y grows downward. With arcFactor 2 and arcCurvature -0.01, the particle is
            // 100 px above its origin at distance 100, back at origin height at 200, and 224 px
            // below it at 280.
            y = (float) (originY - arcCurvature * Math.pow(distance, 2)) - distance * arcFactor;

            // 计算当前半径（在基础半径和结束半径之间插值）
            radius = PixelBurstAnimator.getBaseSize() + (endRadius - PixelBurstAnimator.getBaseSize()) * animationRatio;
        }
    }
}
