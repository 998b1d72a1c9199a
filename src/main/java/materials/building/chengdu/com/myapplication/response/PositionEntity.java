/*
 * Holds one place as public mutable fields: two double coordinates plus address, city, distance
 * and snippet text; the empty constructor leaves coordinates at 0.0 and strings null.
 */
package materials.building.chengdu.com.myapplication.response;

public class PositionEntity {
    public PositionEntity(){}
    public PositionEntity(double latitude,double longtitude,String address,String city,String distance,String snippet){
        this.latitue = latitude;
        this.longitude = longtitude;
        this.address = address;
        this.city = city;
        this.distance = distance;
        this.snippet = snippet;
    }
    public double latitue;
    public double longitude;
    public String address;
    public String city;
    public String distance;
    public String snippet;
}
