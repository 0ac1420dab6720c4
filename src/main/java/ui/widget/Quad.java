/*
 * Mutable holder for a label and three Long values, start, step and end, with getters, setters and
 * a hyphen-joined text form.
 */
package ui.widget;

public class Quad {
  public String label;
  public Long start;
  public Long step;
  public Long end;

  public Quad(String label, Long start, Long step, Long end) {
    this.label = label;
    this.start = start;
    this.step = step;
    this.end = end;
  }

  public String getLabel() {
    return label;
  }

  public Long getStart() {
    return start;
  }

  public Long getEnd() {
    return end;
  }

  public Long getStep() {
    return step;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setStart(Long start) {
    this.start = start;
  }

  public void setEnd(Long end) {
    this.end = end;
  }

  public void setStep(Long step) {
    this.step = step;
  }

  /**
   * Formats in field order, so label a with 1, 5 and 20 prints a-1-5-20; a null value prints as
   * null.
   */
  @Override
  public String toString() {
    return String.format("%s-%s-%s-%s", label, start, step, end);
  }
}
