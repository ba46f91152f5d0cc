package info.jalnoria.aries.bean;

/**
 * The property company chosen for a private repair; -1 while none is chosen.
 */
public class Repair2CompanyIdBean {
    private int companyId = -1;

    public int getCompanyId() {
        return companyId;
    }
}
