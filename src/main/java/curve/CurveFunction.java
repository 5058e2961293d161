package curve;

/** A transfer curve: maps one value on the curve's input axis to its output. */
public interface CurveFunction {
    double evaluate(double x);
}
