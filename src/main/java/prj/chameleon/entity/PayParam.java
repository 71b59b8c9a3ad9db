/*
 * Holds one order the game asks to pay: its id, product, description text and amount in fen.
 */
package prj.chameleon.entity;

public class PayParam {
    public String orderId;
    public String productId;
    public String payInfo;
    /** In fen. */
    public int realPayMoney;

    public String getOrderId() { return orderId; }
    public String getProductID() { return productId; }
    public String getPayInfo() { return payInfo; }
    public int getRealPayMoney() { return realPayMoney; }
}
