/*
 * Holds one page of repair records: the page number, the total page count and a list of
 * RepairEnity items, each of which can be passed on alone. The two ints read 0 and the list is
 * null until set.
 */
package info.jalnoria.aries.bean.wuguan;

import java.util.List;

/**
 * 物管报修列表的一页
 */
public class RepairResultEnity {
    private int pageNo;
    private int totalPage;
    private List<RepairEnity> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<RepairEnity> getList() {
        return list;
    }

    public void setList(List<RepairEnity> list) {
        this.list = list;
    }
}
