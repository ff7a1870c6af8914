/*
 * Static color helpers on packed ARGB ints. They convert CIE XYZ values to clamped sRGB, composite
 * one color over another by source-over alpha blending, and replace a color's alpha byte.
 */
package i1;

import android.graphics.Color;

public abstract class d_2
{

    public static final ThreadLocal tlsCache = new ThreadLocal();

    public d_2()
    {
    }

    /**
     * Inputs are on a 0 to 100 scale. The standard XYZ-to-linear-sRGB matrix is applied and the
     * result divided by 100. Each channel then gets sRGB gamma encoding, with exponent 1/2.4 and a
     * linear segment below 0.0031308. The D65 white point 95.047, 100, 108.883 gives about 255 on
     * every channel.
     */
    public static int xyzToColor(double x, double y, double z)
    {
        double r = (3.2406D * x + -1.5372D * y + -0.4986D * z) / 100D;
        double g = (-0.9689D * x + 1.8758D * y + 0.0415D * z) / 100D;
        double b = (0.0557D * x + -0.204D * y + 1.057D * z) / 100D;
        if (r > 0.0031308D)
        {
            r = Math.pow(r, 0.41666666666666669D) * 1.0549999999999999D - 0.054999999999999999D;
        } else
        {
            r *= 12.92D;
        }
        if (g > 0.0031308D)
        {
            g = Math.pow(g, 0.41666666666666669D) * 1.0549999999999999D - 0.054999999999999999D;
        } else
        {
            g *= 12.92D;
        }
        if (b > 0.0031308D)
        {
            b = Math.pow(b, 0.41666666666666669D) * 1.0549999999999999D - 0.054999999999999999D;
        } else
        {
            b *= 12.92D;
        }
        // Rounded channels are clamped to 0..255, so out-of-gamut inputs saturate instead of
        // reaching Color.rgb out of range.
        int red = (int)Math.round(r * 255D);
        int green;
        if (red < 0)
        {
            red = 0;
        } else
        {
            red = Math.min(red, 255);
        }
        green = (int)Math.round(g * 255D);
        if (green < 0)
        {
            green = 0;
        } else
        {
            green = Math.min(green, 255);
        }
        int blue = (int)Math.round(b * 255D);
        if (blue < 0)
        {
            blue = 0;
        } else
        {
            blue = Math.min(blue, 255);
        }
        return Color.rgb(red, green, blue);
    }

    /**
     * Places foreground over background. Example: opaque-red foreground at alpha 128 over opaque
     * black gives alpha 255 and red (255 * 255 * 128) / (255 * 255) = 128.
     */
    public static int compositeOver(int foreground, int background)
    {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int inverseAlpha = 255 - foregroundAlpha;
        // The result alpha equals 255 minus the product of the two transparencies, scaled to
        // 0..255. It is 0 only when both inputs are fully transparent, and the channel branches
        // then return 0 instead of dividing by zero.
        int alpha = 255 - ((255 - backgroundAlpha) * inverseAlpha) / 255;

        // Each weighted sum fits in an int, with a maximum of 2 * 255^3 = 33,162,750. Dividing by
        // alpha * 255 removes the premultiplication again.
        int redSum = (Color.red(foreground) * 255) * foregroundAlpha + Color.red(background) * backgroundAlpha * inverseAlpha;
        int red;
        if (alpha == 0)
        {
            red = 0;
        } else
        {
            red = redSum / (alpha * 255);
        }

        int greenSum = (Color.green(foreground) * 255) * foregroundAlpha + Color.green(background) * backgroundAlpha * inverseAlpha;
        int green;
        if (alpha == 0)
        {
            green = 0;
        } else
        {
            green = greenSum / (alpha * 255);
        }

        int blueSum = (Color.blue(foreground) * 255) * foregroundAlpha + Color.blue(background) * backgroundAlpha * inverseAlpha;
        int blue;
        if (alpha == 0)
        {
            blue = 0;
        } else
        {
            blue = blueSum / (alpha * 255);
        }
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Keeps the RGB bits and replaces the top byte, so withAlpha(0xFF112233, 0x80) gives
     * 0x80112233. Alpha values outside 0..255 throw instead of being shifted into the result.
     */
    public static int withAlpha(int color, int alpha)
    {
        if (alpha < 0 || alpha > 255)
        {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        } else
        {
            return color & 0xffffff | alpha << 24;
        }
    }


}
