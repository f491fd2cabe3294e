/*
 * Holds thirteen optional customer, shipping and opt_a to opt_d text values for a payment request.
 * Values are set only through one of the two constructors and read back through getters. There are
 * no setters, so changing a value needs a new instance. The class implements Serializable and
 * every field is a String, so an instance can be written out whole with Java serialization.
 */
package com.pelralin.aamarpay.model;

import java.io.Serializable;

public class OptionalFields implements Serializable {

    /**
     * All thirteen fields are private and assigned only in the constructors, so their values never
     * change after construction.
     */
    private String cus_add2,cus_fax,ship_name,ship_add1,ship_add2,ship_city,ship_state,ship_postcode,ship_country,opt_a,opt_b,opt_c,opt_d;

    /**
     * Defaults every field to the empty string rather than null. Each getter then returns "" for a
     * value the caller never supplied, and length checks or concatenation on it do not throw.
     */
    public OptionalFields() {
        this.cus_add2 = "";
        this.cus_fax = "";
        this.ship_name = "";
        this.ship_add1 = "";
        this.ship_add2 = "";
        this.ship_city = "";
        this.ship_state = "";
        this.ship_postcode = "";
        this.ship_country = "";
        this.opt_a = "";
        this.opt_b = "";
        this.opt_c = "";
        this.opt_d = "";
    }

    /**
     * Stores each argument as given with no checks, so a null argument makes the matching getter
     * return null, unlike the no-argument form. All thirteen parameters are Strings, so passing
     * two of them in swapped order compiles and silently swaps the values.
     */
    public OptionalFields(String cus_add2, String cus_fax, String ship_name, String ship_add1, String ship_add2, String ship_city, String ship_state, String ship_postcode, String ship_country, String opt_a, String opt_b, String opt_c, String opt_d) {
        this.cus_add2 = cus_add2;
        this.cus_fax = cus_fax;
        this.ship_name = ship_name;
        this.ship_add1 = ship_add1;
        this.ship_add2 = ship_add2;
        this.ship_city = ship_city;
        this.ship_state = ship_state;
        this.ship_postcode = ship_postcode;
        this.ship_country = ship_country;
        this.opt_a = opt_a;
        this.opt_b = opt_b;
        this.opt_c = opt_c;
        this.opt_d = opt_d;
    }

    public String getCus_add2() {
        return cus_add2;
    }

    public String getCus_fax() {
        return cus_fax;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_add1() {
        return ship_add1;
    }

    public String getShip_add2() {
        return ship_add2;
    }

    public String getShip_city() {
        return ship_city;
    }

    public String getShip_state() {
        return ship_state;
    }

    public String getShip_postcode() {
        return ship_postcode;
    }

    public String getShip_country() {
        return ship_country;
    }

    public String getOpt_a() {
        return opt_a;
    }

    public String getOpt_b() {
        return opt_b;
    }

    public String getOpt_c() {
        return opt_c;
    }

    public String getOpt_d() {
        return opt_d;
    }
}
