/*
 * Fetches orders from the order service and converts the server's response entities into domain
 * models. Each method builds a PostApiConnectionPlus request with a URL, the access ticket and
 * access token from the user info cache held by the injected DataStoreFactory, and its own
 * parameters. It then parses the response into an entity class and maps it with an RxJava Func1.
 * The mappings copy the same core order fields and rebuild the status-details list entry by entry.
 * They differ in the entity they read, the domain type they produce and a few extra fields.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.order.GetCollectedOrder;
import com.sybevio.data.entity.order.GetOrderById;
import com.sybevio.data.entity.order.SearchOrder;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.order.OrderDetailInfo;
import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.domain.respository.IOrderRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * 订单相关的网络请求
 */
public class OrderRepository implements IOrderRepository {

    /**
     * Injected source of the user info cache; the ticket and token are read through it on every
     * call rather than stored in this class.
     */
    private DataStoreFactory dataStoreFactory;

    @Inject
    public OrderRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Looks up a single order and emits it as an OrderInfo.
     */
    @Override
    public Observable<OrderInfo> searchOrder(String orderID) {
        PostApiConnectionPlus.Builder<SearchOrder> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://www.orderservice.example/api/order/searchOrder");
        // The ticket and the token both come from the cache; if getCachedUserInfo() returns null,
        // the next line throws a NullPointerException right here, before any Observable is
        // returned.
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        // The orderID argument is sent under the key contractID, not orderID or id.
        builder.addParam("contractID", orderID);
        PostApiConnectionPlus<SearchOrder> postApiConnectionPlus = builder.build();
        // parse yields the response as a SearchOrder; map turns each emitted SearchOrder into a
        // new OrderInfo, and an exception thrown inside call reaches subscribers as an error
        // instead of escaping this method.
        return postApiConnectionPlus.parse(SearchOrder.class).map(new Func1<SearchOrder, OrderInfo>() {
            @Override
            public OrderInfo call(SearchOrder searchOrder) {
                // 数据的转换
                OrderInfo orderInfo = new OrderInfo();
                // Field-by-field copy; supplier is not copied in this mapping, although the other
                // two methods copy it.
                orderInfo.setAttitude(searchOrder.getAttitude());
                orderInfo.setId(searchOrder.getId());
                orderInfo.setContractEmail(searchOrder.getContractEmail());
                orderInfo.setContractID(searchOrder.getContractID());
                orderInfo.setCreated_at(searchOrder.getCreated_at());
                orderInfo.setOpportunityID(searchOrder.getOpportunityID());
                orderInfo.setOrderID(searchOrder.getOrderID());
                orderInfo.setQuality(searchOrder.getQuality());
                orderInfo.setQuotationEmail(searchOrder.getQuotationEmail());
                orderInfo.setReportID(searchOrder.getReportID());
                orderInfo.setReceiveTime(searchOrder.getReceiveTime());
                orderInfo.setUpdated_at(searchOrder.getUpdated_at());
                orderInfo.setStatusTitle(searchOrder.getStatusTitle());
                orderInfo.setStatusID(searchOrder.getStatusID());
                orderInfo.setSpeed(searchOrder.getSpeed());
                orderInfo.setServiceName(searchOrder.getServiceName());
                orderInfo.setServicePhone(searchOrder.getServicePhone());
                orderInfo.setSamplerName(searchOrder.getSamplerName());
                orderInfo.setSatisfaction(searchOrder.getSatisfaction());
                orderInfo.setSalesName(searchOrder.getSalesName());
                orderInfo.setSalesPhone(searchOrder.getSalesPhone());
                // Status details are rebuilt as OrderInfo beans in the order the server sent them;
                // an empty source gives an empty list, and a null from getStatusDetails() makes
                // the for loop throw a NullPointerException, delivered through map as an error.
                List<OrderInfo.StatusDetailsBean> statusDetailsBeans = new ArrayList<>();
                for (SearchOrder.StatusDetailsBean detailsBean : searchOrder.getStatusDetails()) {
                    OrderInfo.StatusDetailsBean statusDetailsBean = new OrderInfo.StatusDetailsBean();
                    statusDetailsBean.setStatusTitle(detailsBean.getStatusTitle());
                    statusDetailsBean.setOperationTime(detailsBean.getOperationTime());
                    statusDetailsBean.setStatusID(detailsBean.getStatusID());
                    statusDetailsBeans.add(statusDetailsBean);
                }
                orderInfo.setStatusDetails(statusDetailsBeans);
                return orderInfo;
            }
        });
    }

    /**
     * Loads the collected orders as a list of OrderInfo.
     */
    @Override
    public Observable<List<OrderInfo>> getCollectedOrders() {
        PostApiConnectionPlus.Builder<GetCollectedOrder> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://www.orderservice.example/api/order/getCollectedOrder");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        // Asks for page 1 with a limit of 1000 in a single request; nothing here requests later
        // pages.
        builder.addParam("page", 1);
        builder.addParam("limit", 1000);
        PostApiConnectionPlus<GetCollectedOrder> postApiConnectionPlus = builder.build();

        return postApiConnectionPlus.parse(GetCollectedOrder.class).map(new Func1<GetCollectedOrder, List<OrderInfo>>() {
            @Override
            public List<OrderInfo> call(GetCollectedOrder getCollectedOrder) {
                // Sized to the number of received orders; the result keeps the server's order, one
                // OrderInfo per OrderBean, and calling getOrder() on a null list would throw
                // before the loop.
                List<OrderInfo> orders = new ArrayList<>(getCollectedOrder.getOrder().size());
                for (GetCollectedOrder.OrderBean orderBean : getCollectedOrder.getOrder()) {
                    // 数据的转换
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setAttitude(orderBean.getAttitude());
                    orderInfo.setId(orderBean.getId());
                    orderInfo.setContractEmail(orderBean.getContractEmail());
                    orderInfo.setContractID(orderBean.getContractID());
                    orderInfo.setCreated_at(orderBean.getCreated_at());
                    orderInfo.setOpportunityID(orderBean.getOpportunityID());
                    orderInfo.setOrderID(orderBean.getOrderID());
                    orderInfo.setQuality(orderBean.getQuality());
                    orderInfo.setQuotationEmail(orderBean.getQuotationEmail());
                    orderInfo.setReportID(orderBean.getReportID());
                    orderInfo.setReceiveTime(orderBean.getReceiveTime());
                    orderInfo.setUpdated_at(orderBean.getUpdated_at());
                    orderInfo.setStatusTitle(orderBean.getStatusTitle());
                    orderInfo.setStatusID(orderBean.getStatusID());
                    orderInfo.setSpeed(orderBean.getSpeed());
                    orderInfo.setServiceName(orderBean.getServiceName());
                    orderInfo.setServicePhone(orderBean.getServicePhone());
                    orderInfo.setSamplerName(orderBean.getSamplerName());
                    orderInfo.setSatisfaction(orderBean.getSatisfaction());
                    orderInfo.setSalesName(orderBean.getSalesName());
                    orderInfo.setSalesPhone(orderBean.getSalesPhone());
                    // Unlike searchOrder, this mapping also copies the supplier.
                    orderInfo.setSupplier(orderBean.getSupplier());

                    List<OrderInfo.StatusDetailsBean> statusDetailsBeans = new ArrayList<>();
                    // Same status-detail rebuild as in searchOrder, done per order, so an order
                    // with three status entries yields three OrderInfo.StatusDetailsBean objects.
                    for (GetCollectedOrder.OrderBean.StatusDetailsBean detailsBean : orderBean.getStatusDetails()) {
                        OrderInfo.StatusDetailsBean statusDetailsBean = new OrderInfo.StatusDetailsBean();
                        statusDetailsBean.setStatusTitle(detailsBean.getStatusTitle());
                        statusDetailsBean.setOperationTime(detailsBean.getOperationTime());
                        statusDetailsBean.setStatusID(detailsBean.getStatusID());
                        statusDetailsBeans.add(statusDetailsBean);
                    }
                    orderInfo.setStatusDetails(statusDetailsBeans);

                    orders.add(orderInfo);
                }
                return orders;
            }
        });
    }

    /**
     * Loads one order's full detail as an OrderDetailInfo.
     */
    @Override
    public Observable<OrderDetailInfo> getOrderDetailByOrderID(String orderID) {
        PostApiConnectionPlus.Builder<GetOrderById> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://www.orderservice.example/api/order/getOrderById");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        // Here the orderID is sent under the key id.
        builder.addParam("id", orderID);
        PostApiConnectionPlus<GetOrderById> postApiConnectionPlus = builder.build();

        // Maps the GetOrderById response into OrderDetailInfo, copying the same fields as
        // getCollectedOrders, supplier included.
        return postApiConnectionPlus.parse(GetOrderById.class).map(new Func1<GetOrderById, OrderDetailInfo>() {
            @Override
            public OrderDetailInfo call(GetOrderById orderBean) {
                // 数据的转换
                OrderDetailInfo orderDetailInfo = new OrderDetailInfo();
                orderDetailInfo.setAttitude(orderBean.getAttitude());
                orderDetailInfo.setId(orderBean.getId());
                orderDetailInfo.setContractEmail(orderBean.getContractEmail());
                orderDetailInfo.setContractID(orderBean.getContractID());
                orderDetailInfo.setCreated_at(orderBean.getCreated_at());
                orderDetailInfo.setOpportunityID(orderBean.getOpportunityID());
                orderDetailInfo.setOrderID(orderBean.getOrderID());
                orderDetailInfo.setQuality(orderBean.getQuality());
                orderDetailInfo.setQuotationEmail(orderBean.getQuotationEmail());
                orderDetailInfo.setReportID(orderBean.getReportID());
                orderDetailInfo.setReceiveTime(orderBean.getReceiveTime());
                orderDetailInfo.setUpdated_at(orderBean.getUpdated_at());
                orderDetailInfo.setStatusTitle(orderBean.getStatusTitle());
                orderDetailInfo.setStatusID(orderBean.getStatusID());
                orderDetailInfo.setSpeed(orderBean.getSpeed());
                orderDetailInfo.setServiceName(orderBean.getServiceName());
                orderDetailInfo.setServicePhone(orderBean.getServicePhone());
                orderDetailInfo.setSamplerName(orderBean.getSamplerName());
                orderDetailInfo.setSatisfaction(orderBean.getSatisfaction());
                orderDetailInfo.setSalesName(orderBean.getSalesName());
                orderDetailInfo.setSalesPhone(orderBean.getSalesPhone());
                orderDetailInfo.setSupplier(orderBean.getSupplier());

                List<OrderDetailInfo.StatusDetailsBean> statusDetailsBeans = new ArrayList<>();
                for (GetOrderById.StatusDetailsBean detailsBean : orderBean.getStatusDetails()) {
                    OrderDetailInfo.StatusDetailsBean statusDetailsBean = new OrderDetailInfo.StatusDetailsBean();
                    statusDetailsBean.setStatusTitle(detailsBean.getStatusTitle());
                    statusDetailsBean.setOperationTime(detailsBean.getOperationTime());
                    statusDetailsBean.setStatusID(detailsBean.getStatusID());
                    // Only this mapping carries each status entry's display value; the OrderInfo
                    // status beans built by the other two methods get no such field.
                    statusDetailsBean.setDisplay(detailsBean.getDisplay());
                    statusDetailsBeans.add(statusDetailsBean);
                }
                orderDetailInfo.setStatusDetails(statusDetailsBeans);
                return orderDetailInfo;
            }
        });
    }

}
