package curve;

/**
 * The parameters of a two-part transfer curve: {@code linearSlope * x} below {@code threshold},
 * {@code (scale * x + offset) ^ gamma} from the threshold on. The function itself is evaluated by
 * the curve callback that holds these parameters.
 */
public final class PowerCurve {
    public final double scale;
    public final double offset;
    public final double linearSlope;
    public final double threshold;
    public final double gamma;

    public PowerCurve(double scale, double offset, double linearSlope, double threshold, double gamma) {
        this.scale = scale;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.threshold = threshold;
        this.gamma = gamma;
    }
}
