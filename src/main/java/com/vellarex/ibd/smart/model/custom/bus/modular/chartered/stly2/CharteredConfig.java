/*
 * Holds six string settings in two groups, charater-car and region-car, each with a passenger
 * number, a car number and a station number. The field initialisers set the defaults, so a new
 * instance can be read before any setter is called, and each getter returns whatever string was
 * last stored.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2;

public class CharteredConfig {
    /**
     * Numbers are kept as strings, so any caller doing arithmetic must parse them. The setters
     * store any string they receive, including null or non-numeric text, without checking it.
     */
    private String charaterCarParssengerNumber="999";

    private String charaterCarNumber="5";

    private String charaterCarStationNumber="999";




    /**
     * The region defaults are 5, 1 and 3, against 999, 5 and 999 for the charater group.
     */
    private String regionCarParssengerNumber="5";

    private String regionCarNumber="1";

    private String regionCarStationNumber="3";


    public void setCharaterCarParssengerNumber(String charaterCarParssengerNumber) {
        this.charaterCarParssengerNumber = charaterCarParssengerNumber;
    }

    public String getCharaterCarParssengerNumber() {
        return charaterCarParssengerNumber;
    }

    public void setCharaterCarNumber(String charaterCarNumber) {
        this.charaterCarNumber = charaterCarNumber;
    }

    public String getCharaterCarNumber() {
        return charaterCarNumber;
    }

    public void setCharaterCarStationNumber(String charaterCarStationNumber) {
        this.charaterCarStationNumber = charaterCarStationNumber;
    }

    public String getCharaterCarStationNumber() {
        return charaterCarStationNumber;
    }


    public void setRegionCarParssengerNumber(String regionCarParssengerNumber) {
        this.regionCarParssengerNumber = regionCarParssengerNumber;
    }

    public String getRegionCarParssengerNumber() {
        return regionCarParssengerNumber;
    }

    public void setRegionCarNumber(String regionCarNumber) {
        this.regionCarNumber = regionCarNumber;
    }

    public String getRegionCarNumber() {
        return regionCarNumber;
    }

    public void setRegionCarStationNumber(String regionCarStationNumber) {
        this.regionCarStationNumber = regionCarStationNumber;
    }

    public String getRegionCarStationNumber() {
        return regionCarStationNumber;
    }
}
