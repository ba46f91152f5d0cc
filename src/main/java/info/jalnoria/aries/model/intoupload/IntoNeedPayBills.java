package info.jalnoria.aries.model.intoupload;

/** One move-in bill to pay (wyinto getBills): id, amount zjJe and its fee item. */
public class IntoNeedPayBills {
    private String id;
    private double zjJe;
    private Feeitem feeitem;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public double getZjJe() { return zjJe; }
    public void setZjJe(double zjJe) { this.zjJe = zjJe; }
    public Feeitem getFeeitem() { return feeitem; }
    public void setFeeitem(Feeitem feeitem) { this.feeitem = feeitem; }

    public static class Feeitem {
        private String feeName;

        public String getFeeName() { return feeName; }
        public void setFeeName(String feeName) { this.feeName = feeName; }
    }
}
