/*
 * Holds an order response read from or written to JSON: a count and a list of Order objects. The
 * count is a separate field, and nothing here keeps it equal to the list size.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for a list of orders with their count.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OrderCount",
        "OrderList"
})
public class OrderList {

    @JsonProperty("OrderCount")
    private Integer OrderCount;
    // Starts as an empty list, so a response without an OrderList key yields an empty list; an
    // explicit JSON null goes through the setter and leaves it null.
    @JsonProperty("OrderList")
    private List<Order> OrderList = new ArrayList<Order>();

    @JsonProperty("OrderCount")
    public Integer getOrderCount() {
        return OrderCount;
    }

    @JsonProperty("OrderCount")
    public void setOrderCount(Integer orderCount) {
        OrderCount = orderCount;
    }

    @JsonProperty("OrderList")
    public List<Order> getOrderList() {
        return OrderList;
    }

    @JsonProperty("OrderList")
    public void setOrderList(List<Order> orderList) {
        OrderList = orderList;
    }

}
