package info.jalnoria.aries.model.intoupload;

/** One checked item of the move-in results, headed by its car number. */
public class IntoResultModel {
    private String carId;

    public String getCarId() { return carId; }
    public void setCarId(String carId) { this.carId = carId; }
}
