package unnamed;

/** A priority group of a position's waterfall that stands for a round no source filled (AdPositionManager reports it as code 0). */
public abstract class AdNoFillResult extends AdWaterfall {
    public AdNoFillResult(AppSettings settings) {
        super(settings);
    }
}
