/*
 * Holds one dish row of the favourites or history table, with string fields that default to empty.
 * Its column name constants are used by UserFavHistorySqlite. The fav flag is stored as text,
 * where "2" means favourite.
 */
package amodule.db;

public class UserFavHistoryData {
    /**
     * 表字段名
     */
    public static final String COLUMN_ID ="id";
    public static final String COLUMN_CODE="code";
    public static final String COLUMN_NAME="name";
    public static final String COLUMN_IMG="img";
    public static final String COLUMN_FAV="fav";

    private String dsId = "";
    private String dsCode="";
    private String dsName="";
    private String dsImg="";
    private String dsFav="";//是否喜欢


    public UserFavHistoryData() {
    }

    public String getDsCode() {
        return dsCode;
    }

    public String getDsId() {
        return dsId;
    }

    public String getDsImg() {
        return dsImg;
    }

    public boolean getDsIsFav(){
        // Only "2" counts as a favourite; "1", an empty string or null all give false.
        if("2".equals(dsFav))return true;
        else return false;
    }

    public String getDsFav() {
        return dsFav;
    }

    public String getDsName() {
        return dsName;
    }

    public void setDsImg(String dsImg) {
        this.dsImg = dsImg;
    }

    public void setDsFav(String dsFav) {
        this.dsFav = dsFav;
    }
    public  void setDsIsFav(boolean isFav){
        // Writes "2" for true and "1" for false, the values getDsIsFav reads back.
        dsFav = isFav ? "2" : "1";
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public void setDsCode(String dsCode) {
        this.dsCode = dsCode;
    }

    public void setDsId(String dsId) {
        this.dsId = dsId;
    }

}
