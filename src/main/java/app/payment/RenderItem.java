package app.payment;

/**
 * An item drawn in a list whose order is its renderingOrder, lowest first (see
 * RenderOrderComparator).
 */
public class RenderItem {
    public int renderingOrder;
}
