// Stand-in for the shop's server: the endpoints of every TempAction method, computed from ShopServer's in-memory store.
package shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static shopserver.ShopServer.Fail;
import static shopserver.ShopServer.Req;
import static shopserver.ShopServer.bd;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.n;
import static shopserver.ShopServer.now;
import static shopserver.ShopServer.paged;
import static shopserver.ShopServer.pick;
import static shopserver.ShopServer.s;

@SuppressWarnings("unchecked")
class ShopRoutes {
    static final String M = "app/private/mallMember/", P = "app/public/", O = "app/private/mallOrder/";
    static final List<String> TO_SHIP = Arrays.asList("2", "3"), TO_RECEIVE = Arrays.asList("4", "5", "6", "7"), TO_REVIEW = Arrays.asList("8", "14"),
            RECEIVABLE = Arrays.asList("4", "5", "6", "7", "14");

    static void install(final ShopServer sv) {
        // ---- accounts ----
        sv.on(P + "mallMember/userLogin.htm", false, r -> {
            Map<String, Object> u = sv.one("users", "musePhone", r.need("museLoginName", "请输入账号"));
            if (!r.need("musePassword", "请输入密码").equals(s(u, "musePassword"))) throw new Fail("账号或密码错误");
            u.put("museOnlineTag", UUID.randomUUID().toString());
            r.msg = "登录成功";
            return m("museId", u.get("museId"), "museOnlineTag", u.get("museOnlineTag"), "museNickName", u.get("museNickName"),
                    "museTrueName", u.get("museTrueName"), "museImage", u.get("museImage"), "museMobile", u.get("musePhone"),
                    "museType", u.get("museType"), "museIntegration", u.get("museIntegration"), "museBirthday", u.get("museBirthday"),
                    "museCode", u.get("museCode"), "museRegisterDate", u.get("museRegisterDate"));
        });
        sv.on(P + "mallMember/registerCode.htm", false, r -> {
            if (sv.one("users", "musePhone", r.get("mobile")) != null) throw new Fail("该手机号已注册");
            sv.sendSms(r.get("mobile"), "register");
            r.msg = "验证码已发送";
            return null;
        });
        sv.on(P + "mallMember/appUserRegister.htm", false, r -> {
            String phone = r.get("museLoginName");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
            if (sv.one("users", "musePhone", phone) != null) throw new Fail("该手机号已注册");
            password(r.get("musePassword"));
            sv.checkSms(phone, "register", r.need("identifyCode", "请输入验证码"));
            Map<String, Object> reco = sv.one("users", "museId", r.get("museRecoId"));
            Map<String, Object> u = sv.add("users", m("museId", sv.id(), "musePhone", phone, "musePassword", r.get("musePassword"),
                    "musePayPwd", "", "museOnlineTag", "", "museNickName", phone, "museTrueName", r.get("museTrueName"), "museImage", "",
                    "museSex", "1", "museBirthday", "", "museAddress", "", "museEpurse", "0.00", "museIntegration", "0", "museType", "1",
                    "museRecoId", reco == null ? "" : reco.get("museId"), "museCode", sv.id(), "museRegisterDate", now()));
            if (reco != null) {
                String pts = s((Map<String, Object>) sv.cfg("spread"), "rewardPoints");
                points(sv, reco, new BigDecimal(pts), "推荐用户" + phone + "注册奖励");
                sv.add("spreadRewards", m("id", sv.id(), "museId", reco.get("museId"), "downId", u.get("museId"), "amount", pts, "time", now()));
            }
            r.msg = "注册成功";
            return null;
        });
        sv.on(P + "mallMember/sendForgetCode.htm", false, r -> {
            if (sv.one("users", "musePhone", r.get("mobile")) == null) throw new Fail("该手机号未注册");
            sv.sendSms(r.get("mobile"), "forget");
            r.msg = "验证码已发送";
            return null;
        });
        sv.on(P + "mallMember/doForget.htm", false, r -> {
            Map<String, Object> u = sv.one("users", "musePhone", r.get("mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            password(r.get("musePassword"));
            sv.checkSms(r.get("mobile"), "forget", r.need("verifyCode", "请输入验证码"));
            u.put("musePassword", r.get("musePassword"));
            u.put("museOnlineTag", "");
            r.msg = "密码重置成功";
            return null;
        });
        sv.on(M + "updateLoginById.htm", true, r -> {
            r.user.put("museOnlineTag", "");
            r.msg = "退出成功";
            return null;
        });
        sv.on(M + "queryMemberInfoById.htm", true, r -> pick(r.user, "museId", "museImage", "museNickName", "museTrueName",
                "museSex", "museAddress", "museBirthday", "musePhone"));
        sv.on(M + "updateMember.htm", true, r -> {
            for (String k : new String[]{"museImage", "museNickName", "museAddress", "museSex", "museBirthday"})
                if (r.p.containsKey(k)) r.user.put(k, r.get(k));
            r.msg = "修改成功";
            return null;
        });
        sv.on(M + "updateUserPassword.htm", true, r -> {
            if (!s(r.user, "musePassword").equals(r.get("oldPassword"))) throw new Fail("原密码不正确");
            password(r.get("newPassword"));
            if (!r.get("newPassword").equals(r.get("rePassword"))) throw new Fail("两次输入的密码不一致");
            r.user.put("musePassword", r.get("newPassword"));
            r.msg = "密码修改成功";
            return null;
        });
        sv.on(M + "getIsSetPwd.htm", true, r -> s(r.user, "musePayPwd").isEmpty() ? "0" : "1");
        sv.on(M + "setUserPayPwd.htm", true, r -> {
            if (!s(r.user, "musePayPwd").isEmpty()) throw new Fail("支付密码已设置，请通过短信验证修改");
            r.user.put("musePayPwd", payPassword(r.get("musePayPwd")));
            r.msg = "支付密码设置成功";
            return null;
        });
        sv.on(M + "sendUpdPayPwdCode.htm", true, r -> {
            if (!s(r.user, "musePhone").equals(r.get("mobile"))) throw new Fail("请输入本账号绑定的手机号");
            sv.sendSms(r.get("mobile"), "payPwd");
            r.msg = "验证码已发送";
            return null;
        });
        sv.on(M + "updUserPayPwd.htm", true, r -> {
            String pwd = payPassword(r.get("musePayPwd"));
            sv.checkSms(s(r.user, "musePhone"), "payPwd", r.need("code", "请输入验证码"));
            r.user.put("musePayPwd", pwd);
            r.msg = "支付密码修改成功";
            return null;
        });
        sv.on(P + "mallMember/getMemberIntegration.htm", false, r -> pick(sv.get("users", "museId", r.get("museId"), "用户不存在"), "museIntegration"));

        // ---- system ----
        sv.on(P + "system/findAppVersion.htm", false, r -> {
            Map<String, Object> v = m();
            v.putAll((Map<String, Object>) sv.cfg("version"));
            v.put("sverIsUpdate", !r.get("sverIsUpdate").isEmpty() && bd(v.get("sverVersionNo")).compareTo(bd(r.get("sverIsUpdate"))) > 0 ? "1" : "0");
            return v;
        });
        sv.on(P + "system/findBanner.htm", false, r -> {
            List<Object> out = new ArrayList<Object>();
            for (Map<String, Object> b : sv.t("banners")) {
                Map<String, Object> v = m();
                v.putAll(b);
                if (!s(b, "adveLinkaddress").isEmpty() && !s(b, "adveLinkaddress").startsWith("http")) v.put("adveLinkaddress", r.base + b.get("adveLinkaddress"));
                out.add(v);
            }
            return out;
        });
        sv.on(P + "system/findProject.htm", false, r -> {
            Map<String, Object> a = m("sverVersionNo", s((Map<String, Object>) sv.cfg("version"), "sverVersionNo"));
            a.putAll((Map<String, Object>) sv.cfg("about"));
            return a;
        });
        sv.on(P + "system/getRule.htm", false, r -> s((Map<String, Object>) sv.cfg("delivery"), "rule"));
        sv.on("app/private/system/saveFeedback.htm", true, r -> {
            sv.add("feedback", m("id", sv.id(), "museId", r.user.get("museId"), "content", r.need("content", "请输入反馈内容"), "time", now()));
            r.msg = "感谢您的反馈";
            return null;
        });
        ShopServer.Api upload = r -> {
            if (r.files.isEmpty()) throw new Fail("请选择图片");
            List<Object> out = new ArrayList<Object>();
            for (Object[] f : r.files) out.add(m("title", sv.saveFile(f), "original", f[1]));
            r.extra.put("title", ((Map<String, Object>) out.get(0)).get("title"));
            r.msg = "上传成功";
            return out;
        };
        sv.on(P + "system/uploadUEImg.htm", false, upload);
        sv.on(P + "system/uploadCommentImg.htm", false, upload);

        // ---- catalogue ----
        sv.on(P + "mallGoods/getList.htm", false, r -> {
            List<Object> cats = new ArrayList<Object>(), rows = new ArrayList<Object>();
            for (Map<String, Object> c : sv.where("categories", "mgcaPid", "")) {
                cats.add(pick(c, "mgcaId", "mgcaLogo", "mgcaName"));
                List<Object> goods = new ArrayList<Object>();
                for (Map<String, Object> g : goods(sv, r, "", s(c, "mgcaId"))) goods.add(cell(sv, g, ""));
                rows.add(m("mgcaId", c.get("mgcaId"), "mgcaTitle", c.get("mgcaName"), "mgcaImg", c.get("mgcaImg"), "mallGoodsList", goods));
            }
            return m("categories", cats, "categoryGoodsList", rows);
        });
        sv.on(P + "mallGoods/getListByPid.htm", false, r -> sv.where("categories", "mgcaPid", r.get("mgcaPid")));
        sv.on(P + "mallGoods/getListBrand.htm", false, r -> chips(sv, r, "brands", "brandId"));
        sv.on(P + "mallGoods/getListSpec.htm", false, r -> chips(sv, r, "specs", "specId"));
        sv.on(P + "mallGoods/getListType.htm", false, r -> chips(sv, r, "types", "typeId"));
        sv.on(P + "mallGoods/searchMallGoods.htm", false, r -> {
            List<Object> out = new ArrayList<Object>();
            for (Map<String, Object> g : goods(sv, r, filter(r.get("mgcaId")), filter(r.get("pmgcaId")))) out.add(cell(sv, g, r.get("museId")));
            return paged(out, r, "page", "pageSize", "source");
        });
        sv.on(P + "mallGoods/mallGoodsDetails.htm", false, r -> {
            Map<String, Object> g = goods(sv, r.get("mgooId")), res = cell(sv, g, "");
            Map<String, Object> c = sv.one("collections", "museId", r.get("museId"), "mgooId", g.get("mgooId"));
            res.putAll(m("mgooDeliveryType", g.get("mgooDeliveryType"), "mgooManyImg", g.get("mgooManyImg"), "isColl", c == null ? "0" : "1",
                    "mcgoId", c == null ? "" : c.get("mcgoId"), "freeAmount", ((Map<String, Object>) sv.cfg("delivery")).get("freeAmount"),
                    "proTel", ((Map<String, Object>) sv.cfg("about")).get("proTel")));
            return res;
        });
        sv.on(P + "mallGoods/getMallGoodsSpecifyList.htm", false, r -> {
            List<Object> out = new ArrayList<Object>();
            for (Map<String, Object> sp : (List<Map<String, Object>>) goods(sv, r.get("mgooId")).get("specs"))
                out.add(m("mgspId", sp.get("mgspId"), "mgspName", sp.get("mgspName"), "price", sp.get("mgspPrice"), "mgspPriceY", sp.get("mgspPriceY")));
            return out;
        });
        sv.on(P + "mallGoods/findMallGoodsDetailComment.htm", false, r -> comments(sv, r, sv.where("comments", "mgooId", r.get("mgooId")), false));

        // ---- cart ----
        sv.on("app/private/mallCart/addMallCart.htm", true, r -> {
            // Buying an order again sends comma-separated ids and counts, one pair a line; all are checked first.
            String[] ids = r.get("mgspId").split(" *, *"), counts = r.get("mcarCount").split(" *, *");
            for (int i = 0; i < ids.length; i++) {
                spec(sv, ids[i]);
                if (ids.length != counts.length || n(counts[i]) < 1) throw new Fail("请选择购买数量");
            }
            Map<String, Object> row = null;
            for (int i = 0; i < ids.length; i++) {
                row = sv.one("carts", "museId", r.user.get("museId"), "mgspId", ids[i]);
                if (row == null) row = sv.add("carts", m("mcarId", sv.id(), "museId", r.user.get("museId"), "mgspId", ids[i], "mcarCount", "0"));
                row.put("mcarCount", String.valueOf(n(s(row, "mcarCount")) + n(counts[i])));
            }
            r.msg = "加入购物车成功";
            return row.get("mcarCount");
        });
        sv.on("app/private/mallCart/getMallCartList.htm", true, r -> {
            List<Map<String, Object>> rows = cartRows(sv, r.user, null);
            return m("totalFee", money(sum(rows, "sub")), "mallCartList", rows);
        });
        sv.on("app/private/mallCart/updateMallCart.htm", true, r -> {
            Map<String, Object> row = sv.one("carts", "museId", r.user.get("museId"), "mcarId", r.get("mcarId"));
            if (row == null) throw new Fail("购物车商品不存在");
            if (n(r.get("mcarCount")) < 1) throw new Fail("数量不能小于1");
            row.put("mcarCount", String.valueOf(n(r.get("mcarCount"))));
            return null;
        });
        sv.on("app/private/mallCart/deleteMallCart.htm", true, r -> {
            sv.remove("carts", "mcarId", r.need("mcarIds", "请选择商品"), s(r.user, "museId"));
            r.msg = "删除成功";
            return null;
        });
        sv.on("app/private/mallCart/mallCartCount.htm", true, r -> String.valueOf(sv.where("carts", "museId", r.user.get("museId")).size()));
        sv.on("app/private/mallCart/mallCartToConfirmOrder.htm", true, r -> {
            List<Map<String, Object>> rows = cartRows(sv, r.user, r.need("mcarIds", "请选择商品"));
            BigDecimal total = sum(rows, "sub");
            Map<String, Object> a = sv.one("addresses", "museId", r.user.get("museId"), "msadIsDefault", "1");
            return m("defaultAddress", a == null ? m() : a, "mallCarts", rows, "totalFee", money(total),
                    "museIntegration", r.user.get("museIntegration"), "mipuLimitIntegration", limit(sv, total));
        });

        // ---- orders ----
        sv.on(O + "findMallGoodsDetail.htm", true, r -> {
            Map<String, Object> sp = spec(sv, r.get("mgspId")), g = goods(sv, s(sp, "mgooId"));
            int num = Math.max(1, n(r.get("mgooNum")));
            Map<String, Object> res = address(sv, r.user, null);
            res.putAll(m("mgooImg", g.get("mgooImg"), "mgooName", g.get("mgooTitle"), "mgspId", sp.get("mgspId"), "mgspName", sp.get("mgspName"),
                    "mgspPrice", sp.get("mgspPrice"), "mgooNum", String.valueOf(num), "mgooPriceY", sp.get("mgspPriceY"),
                    "mgooDeliveryType", g.get("mgooDeliveryType"), "museIntegration", r.user.get("museIntegration"),
                    "museStringegration", r.user.get("museIntegration"), "mipuLimitIntegration", limit(sv, bd(sp.get("mgspPrice")).multiply(new BigDecimal(num)))));
            return res;
        });
        sv.on(O + "getDeliveryFee.htm", true, r -> {
            if (sv.one("addresses", "museId", r.user.get("museId"), "msadId", r.get("msadId")) == null) throw new Fail("收货地址不存在");
            BigDecimal fee = fee(sv, bd(r.get("totalPrice")));
            return fee.signum() == 0 ? "0" : money(fee);
        });
        sv.on(O + "saveGoodsOrder.htm", true, r -> {
            Map<String, Object> sp = spec(sv, r.get("mgspId"));
            if (n(r.get("mgooNum")) < 1) throw new Fail("请选择购买数量");
            List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
            lines.add(line(sv, sp, n(r.get("mgooNum"))));
            return order(sv, r, lines);
        });
        sv.on(O + "saveMallOrder.htm", true, r -> {
            List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : cartRows(sv, r.user, r.need("mcarIds", "请选择商品")))
                lines.add(line(sv, spec(sv, s(c, "mgspId")), n(s(c, "mcarCount"))));
            Object res = order(sv, r, lines);
            sv.remove("carts", "mcarId", r.get("mcarIds"), s(r.user, "museId"));
            return res;
        });
        sv.on(O + "saveOrder.htm", true, r -> {
            Map<String, Object> t = priced(sv, r.user, r.get("maorId"));
            List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> l : (List<Map<String, Object>>) t.get("lines")) lines.add(line(sv, spec(sv, s(l, "mgspId")), n(s(l, "count"))));
            Object res = order(sv, r, lines);
            t.put("mgor_state_id", "2");
            return res;
        });
        sv.on(O + "saveMallOrderColor.htm", true, r -> {
            List<Map<String, Object>> orders = new ArrayList<Map<String, Object>>();
            for (String id : r.need("mcolOrderId", "请选择单号").split(",")) {
                Map<String, Object> o = sv.one("orders", "museId", r.user.get("museId"), "maorNo", id.trim());
                if (o == null) o = ownOrder(sv, r.user, id.trim());
                if (!TO_SHIP.contains(s(o, "mallOrderState_id")) || !((Map<String, Object>) o.get("mallOrderColor")).isEmpty())
                    throw new Fail("订单" + o.get("maorNo") + "不能调色");
                orders.add(o);
            }
            if (bd(r.need("mcolMoney", "请选择价格")).signum() <= 0) throw new Fail("请选择价格");
            Map<String, Object> c = sv.add("colorOrders", m("mallOrderColorNo", "M" + sv.id(), "museId", r.user.get("museId"),
                    "mcolMoney", money(bd(r.get("mcolMoney"))), "mcolColor", r.get("mcolColor"), "mcolMsg", r.get("mcolMsg"), "orders", orders, "paid", "0"));
            r.msg = "调色订单已提交";
            return m("maorNo", c.get("mallOrderColorNo"), "maorPayAmount", c.get("mcolMoney"));
        });
        sv.on(O + "getMallOrderPage.htm", true, r -> {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> o : sv.where("orders", "museId", r.user.get("museId")))
                if (inTab(o, r.get("state"))) out.add(o);
            return paged(out, r, "page", "pageSize", "source");
        });
        sv.on(O + "getMallOrderDetails.htm", true, r -> ownOrder(sv, r.user, r.get("maorId")));
        sv.on(O + "confirmReceipt.htm", true, r -> {
            Map<String, Object> o = ownOrder(sv, r.user, r.get("maorId"));
            if (!RECEIVABLE.contains(s(o, "mallOrderState_id"))) throw new Fail("订单当前状态不能确认收货");
            o.put("mallOrderState_id", "8");
            BigDecimal earn = bd(o.get("maorPayAmount")).multiply(bd(((Map<String, Object>) sv.cfg("points")).get("IntegrationFee"))).setScale(0, RoundingMode.DOWN);
            if (earn.signum() > 0) points(sv, r.user, earn, "订单" + o.get("maorNo") + "消费奖励");
            r.msg = "确认收货成功";
            return null;
        });
        sv.on(O + "saveCancelOrder.htm", true, r -> {
            Map<String, Object> o = ownOrder(sv, r.user, r.get("maorId"));
            if (!"1".equals(o.get("mallOrderState_id"))) throw new Fail("只有待付款订单可以取消");
            o.put("mallOrderState_id", "13");
            if (n(s(o, "maorIntegration")) > 0) points(sv, r.user, bd(o.get("maorIntegration")), "取消订单" + o.get("maorNo") + "退还积分");
            r.msg = "订单已取消";
            return null;
        });
        sv.on(O + "saveMallOrderReturn.htm", true, r -> {
            Map<String, Object> o = ownOrder(sv, r.user, r.get("maorId"));
            if (!TO_SHIP.contains(s(o, "mallOrderState_id"))) throw new Fail("订单当前状态不能退款");
            o.put("mallOrderState_id", "11");
            sv.orderMessage(o, "订单" + o.get("maorNo") + "已申请退款，等待商家处理");
            r.msg = "退款申请已提交";
            return null;
        });
        sv.on(O + "findOrderCount.htm", true, r -> {
            int[] c = new int[4];
            for (Map<String, Object> o : sv.where("orders", "museId", r.user.get("museId")))
                for (int i = 0; i < 4; i++) if (inTab(o, String.valueOf(i + 1))) c[i]++;
            return m("paidCount", "" + c[0], "deliverCount", "" + c[1], "receiptCount", "" + c[2], "commentCount", "" + c[3],
                    "cartCount", "" + sv.where("carts", "museId", r.user.get("museId")).size());
        });
        sv.on(O + "queryAppOrderPayMentType.htm", true, r -> m("museEpurse", r.user.get("museEpurse"), "searchs", sv.t("payTypes")));
        sv.on(O + "epursePayOrder.htm", true, r -> {
            Map<String, Object> pay = sv.payable(r.need("maorNo", "订单号为空"), s(r.user, "museId"));
            String type = r.get("maorPaytype");
            if ("3".equals(type)) {
                if (pay.containsKey("meorNo")) throw new Fail("充值不能使用钱包支付");
                if (s(r.user, "musePayPwd").isEmpty()) throw new Fail("请先设置支付密码");
                if (!s(r.user, "musePayPwd").equals(r.get("musePayPwd"))) throw new Fail("支付密码错误");
                BigDecimal amount = ShopServer.amount(pay);
                if (bd(r.user.get("museEpurse")).compareTo(amount) < 0) throw new Fail("钱包余额不足");
                sv.wallet(r.user, amount.negate(), "3", "订单支付" + r.get("maorNo"));
            } else if (!"1".equals(type) && !"2".equals(type)) throw new Fail("请选择支付方式");
            sv.paid(pay, type);
            r.msg = "支付成功";
            return null;
        });

        // ---- addresses ----
        String A = "app/private/mallShippingAddress/";
        sv.on(A + "getList.htm", true, r -> {
            // The list screen sends its page and page size as msadSueid and skey, and reads the row count from pageSize.
            Map<String, Object> res = paged(sv.where("addresses", "museId", r.user.get("museId")), r, "msadSueid", "skey", "source");
            res.put("pageSize", "" + res.get("size"));
            return res;
        });
        sv.on(A + "addAddress.htm", true, r -> {
            Map<String, Object> a = m("msadId", sv.id(), "museId", r.user.get("museId"), "msadAddrId", "");
            return editAddress(sv, r, a, true);
        });
        // The editor sends the address's own id as msadSueid (msadId carries its region id msadAddrId).
        sv.on(A + "updateAddress.htm", true, r -> editAddress(sv, r, address(sv, r.user, r.get("msadSueid")), false));
        sv.on(A + "deleteAddress.htm", true, r -> {
            Map<String, Object> a = address(sv, r.user, r.get("msadId"));
            sv.t("addresses").remove(a);
            List<Map<String, Object>> rest = sv.where("addresses", "museId", r.user.get("museId"));
            if ("1".equals(a.get("msadIsDefault")) && !rest.isEmpty()) rest.get(0).put("msadIsDefault", "1");
            r.msg = "删除成功";
            return null;
        });

        // ---- collections and comments ----
        sv.on("app/private/mallCollectGoods/saveMallCollectGoods.htm", true, r -> {
            Map<String, Object> g = goods(sv, r.get("mgooId"));
            if (sv.one("collections", "museId", r.user.get("museId"), "mgooId", g.get("mgooId")) != null) throw new Fail("已收藏该商品");
            sv.add("collections", m("mcgoId", sv.id(), "museId", r.user.get("museId"), "mgooId", g.get("mgooId"), "mcgoCreateTime", now()));
            r.msg = "收藏成功";
            return null;
        });
        sv.on("app/private/mallCollectGoods/deletemallCollectGoods.htm", true, r -> {
            sv.remove("collections", "mcgoId", r.need("mcgoIds", "请选择收藏"), s(r.user, "museId"));
            r.msg = "删除成功";
            return null;
        });
        sv.on("app/private/mallCollectGoods/findMallCollectGoods.htm", true, r -> {
            List<Object> out = new ArrayList<Object>();
            for (Map<String, Object> c : sv.where("collections", "museId", r.user.get("museId"))) {
                Map<String, Object> cell = cell(sv, goods(sv, s(c, "mgooId")), "");
                cell.putAll(pick(c, "mcgoId", "mcgoCreateTime"));
                out.add(cell);
            }
            return paged(out, r, "page", "pageSize", "searchs");
        });
        String C = "app/private/mallGoodsComment/";
        sv.on(C + "findMallGoodsComment.htm", true, r -> comments(sv, r, sv.where("comments", "museId", r.user.get("museId")), true));
        sv.on(C + "deleteMallGoodsComment.htm", true, r -> {
            sv.remove("comments", "mgcoId", r.need("mgcoIds", "请选择评价"), s(r.user, "museId"));
            r.msg = "删除成功";
            return null;
        });
        sv.on(C + "saveMallGoodsComment.htm", true, r -> {
            for (Map<String, Object> o : sv.where("orders", "museId", r.user.get("museId")))
                for (Map<String, Object> d : (List<Map<String, Object>>) o.get("mallOrderDetailList"))
                    if (TO_REVIEW.contains(s(o, "mallOrderState_id")) && s(d, "modeId").equals(r.get("mgcoOrderDetailId"))) {
                        if ("1".equals(d.get("isCommented"))) throw new Fail("该商品已评价");
                        int star = n(r.get("mgcoStar"));
                        if (star < 1 || star > 5) throw new Fail("请选择评分");
                        sv.add("comments", m("mgcoId", sv.id(), "museId", r.user.get("museId"), "mgooId", d.get("mgooId"),
                                "mgcoContent", r.need("mgcoContent", "请输入评价内容"), "mgcoImage", r.get("mgcoImage"), "mgcoStar", "" + star,
                                "mgcoIsAnonymous", "1".equals(r.get("mgcoIsAnonymous")) ? "1" : "0", "mgcoCreateTime", now()));
                        d.put("isCommented", "1");
                        boolean all = true;
                        for (Map<String, Object> x : (List<Map<String, Object>>) o.get("mallOrderDetailList")) all &= "1".equals(x.get("isCommented"));
                        if (all) o.put("mallOrderState_id", "9");
                        r.msg = "评价成功";
                        return null;
                    }
            throw new Fail("订单商品不存在或不能评价");
        });

        // ---- wallet, points, referral ----
        sv.on("app/private/memberEpurse/findMemberEpurseFlow.htm", true, r -> {
            Map<String, Object> res = paged(sv.where("epurseFlow", "museId", r.user.get("museId")), r, "page", "pageSize", "searchs");
            res.put("museEpurse", r.user.get("museEpurse"));
            return res;
        });
        sv.on("app/private/memberEpurse/saveMemberEpurseOrder.htm", true, r -> {
            BigDecimal amount = bd(r.need("meorAmount", "请输入充值金额"));
            if (amount.signum() <= 0) throw new Fail("请输入正确的充值金额");
            return pick(sv.add("recharges", m("meorNo", "R" + sv.id(), "museId", r.user.get("museId"), "meorAmount", money(amount),
                    "paid", "0", "time", now())), "meorNo", "meorAmount");
        });
        sv.on("app/private/memberEpurse/getAlipayInfo.htm", true, r -> sv.cfg("alipay"));
        sv.on("app/private/memberEpurse/getWxpayInfo.htm", true, r -> sv.cfg("wxpay"));
        sv.on("app/private/mallIntegration/findIntegration.htm", true, r -> {
            Map<String, Object> res = pick((Map<String, Object>) sv.cfg("points"), "mipuShoppMoney", "mipuShoppAmount", "IntegrationFee");
            res.put("museIntegration", r.user.get("museIntegration"));
            return res;
        });
        sv.on("app/private/mallIntegration/findMallIntegrationFlow.htm", true, r -> {
            Map<String, Object> res = paged(sv.where("integrationFlow", "museId", r.user.get("museId")), r, "page", "pageSize", "searchs");
            res.put("museIntegration", r.user.get("museIntegration"));
            return res;
        });
        String S = "app/private/memberSpread/";
        sv.on(S + "mySpread.htm", true, r -> {
            List<Map<String, Object>> rewards = sv.where("spreadRewards", "museId", r.user.get("museId"));
            return m("total_user", "" + sv.where("users", "museRecoId", r.user.get("museId")).size(), "total_integral", sum(rewards, "amount").toPlainString());
        });
        sv.on(S + "mySpreadDetails.htm", true, r -> paged(sv.where("spreadRewards", "museId", r.user.get("museId")), r, "page", "pageSize", "source"));
        sv.on(S + "mySpreadList.htm", true, r -> {
            List<Object> out = new ArrayList<Object>();
            for (Map<String, Object> d : sv.where("users", "museRecoId", r.user.get("museId")))
                out.add(m("msprPhone", d.get("musePhone"), "msprRegTime", s(d, "museRegisterDate") + ".0",
                        "totalIntegral", sum(sv.where("spreadRewards", "downId", d.get("museId")), "amount").toPlainString()));
            Map<String, Object> res = paged(out, r, "page", "pageSize", "source");
            res.put("pageSize", "" + out.size());
            return res;
        });

        // ---- messages ----
        String G = "app/private/mallMessage/";
        sv.on(G + "findMessageCount.htm", true, r -> {
            int unread = 0;
            for (Map<String, Object> x : messages(sv, r.user, null)) if ("0".equals(x.get("isRead"))) unread++;
            return m("total", "" + unread);
        });
        sv.on(G + "findMallMessage.htm", true, r -> paged(messages(sv, r.user, "1"), r, "page", "pageSize", "searchs"));
        sv.on(G + "findMallOrderMessage.htm", true, r -> paged(messages(sv, r.user, "2"), r, "page", "pageSize", "searchs"));

        // ---- photo orders ----
        String T = "app/private/orderGenerate/";
        sv.on(P + "orderGenerate/save.htm", false, r -> {
            Map<String, Object> u = sv.get("users", "museId", r.get("museId"), "请先登录");
            sv.add("photoOrders", m("take_id", sv.id(), "take_no", "P" + sv.id(), "museId", u.get("museId"),
                    "take_photograph", r.need("takeImages", "请上传图片"), "take_user_manssge", r.get("takeContent"),
                    "take_user_name", r.need("takeUserName", "请输入联系人"), "take_user_phone", r.need("takeUserPhone", "请输入联系电话"),
                    "take_state", "0", "take_time", now()));
            r.msg = "提交成功，请等待商家处理";
            return null;
        });
        sv.on(T + "saveCancel.htm", true, r -> {
            Map<String, Object> t = sv.one("photoOrders", "museId", r.user.get("museId"), "take_id", r.get("takeId"), "take_state", "0");
            if (t == null) throw new Fail("订单不存在或已处理");
            t.put("take_state", "2");
            r.msg = "已取消";
            return null;
        });
        sv.on(T + "getAllList.htm", true, r -> "" + sv.where("photoOrders", "museId", r.user.get("museId"), "take_state", "0").size());
        sv.on(T + "getOrderGenerateOnHandleList.htm", true, r ->
                paged(sv.where("photoOrders", "museId", r.user.get("museId"), "take_state", "0"), r, "page", "pageSize", "source"));
        sv.on(T + "getOrderGenerateHandleList.htm", true, r ->
                paged(sv.where("photoOrders", "museId", r.user.get("museId"), "take_state", "1"), r, "page", "pageSize", "source"));
        sv.on(T + "turnMallGoodsDetail.htm", true, r -> {
            Map<String, Object> t = priced(sv, r.user, r.get("maorId")), res = address(sv, r.user, null);
            List<Object> list = new ArrayList<Object>();
            BigDecimal total = bd(t.get("total"));
            for (Map<String, Object> l : (List<Map<String, Object>>) t.get("lines")) {
                Map<String, Object> sp = spec(sv, s(l, "mgspId")), g = goods(sv, s(sp, "mgooId"));
                BigDecimal sub = bd(sp.get("mgspPrice")).multiply(bd(l.get("count")));
                list.add(m("mgooImg", g.get("mgooImg"), "mgooName", g.get("mgooTitle"), "mgspId", sp.get("mgspId"), "mgspName", sp.get("mgspName"),
                        "mgspPrice", sp.get("mgspPrice"), "mgooNum", l.get("count"), "mgooPriceY", sp.get("mgspPriceY"),
                        "mgooDeliveryType", g.get("mgooDeliveryType"), "mipuLimitIntegration", limit(sv, sub), "mipuLimitMoney", money(sub)));
            }
            res.putAll(m("museIntegration", r.user.get("museIntegration"), "mipuLimitIntegration", limit(sv, total),
                    "maor_total_amount", money(total), "maor_id", t.get("maor_id"), "list", list));
            return res;
        });
    }

    // ---- rules shared by the endpoints ----

    static void password(String p) { if (p.length() < 6 || p.length() > 20) throw new Fail("密码长度为6-20位"); }

    static String payPassword(String p) { if (!p.matches("\\d{6}")) throw new Fail("支付密码为6位数字"); return p; }

    static String filter(String v) { return "0".equals(v) ? "" : v; }

    static Map<String, Object> goods(ShopServer sv, String id) { return sv.get("goods", "mgooId", id, "商品不存在"); }

    static Map<String, Object> spec(ShopServer sv, String id) {
        for (Map<String, Object> g : sv.t("goods"))
            for (Map<String, Object> sp : (List<Map<String, Object>>) g.get("specs"))
                if (s(sp, "mgspId").equals(id)) { sp.put("mgooId", g.get("mgooId")); return sp; }
        throw new Fail("商品规格不存在");
    }

    /** Goods in sub-category sub / top category top (either may be ""), matching the request's keyword, brand, spec, type, province. */
    static List<Map<String, Object>> goods(ShopServer sv, Req r, String sub, String top) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> g : sv.t("goods")) {
            Map<String, Object> cat = sv.one("categories", "mgcaId", g.get("mgcaId"));
            if ((sub.isEmpty() || sub.equals(g.get("mgcaId"))) && (top.isEmpty() || top.equals(s(cat, "mgcaPid")))
                    && s(g, "mgooTitle").contains(r.get("mgooTitle")) && match(g, "brandId", r) && match(g, "specId", r) && match(g, "typeId", r)
                    && (s(g, "province").isEmpty() || r.get("province").isEmpty() || r.get("province").equals(g.get("province")))) out.add(g);
        }
        return out;
    }

    static boolean match(Map<String, Object> g, String k, Req r) { String v = filter(r.get(k)); return v.isEmpty() || v.equals(g.get(k)); }

    static List<Object> chips(ShopServer sv, Req r, String table, String key) {
        List<Object> out = new ArrayList<Object>();
        for (Map<String, Object> chip : sv.t(table))
            for (Map<String, Object> g : goods(sv, new Req(), filter(r.get("mgcaId")), filter(r.get("pmgcaId"))))
                if (s(chip, "id").equals(g.get(key))) { out.add(chip); break; }
        return out;
    }

    /** A goods cell: lowest spec price, its list price, and how many the user has in the cart. */
    static Map<String, Object> cell(ShopServer sv, Map<String, Object> g, String museId) {
        Map<String, Object> low = null;
        for (Map<String, Object> sp : (List<Map<String, Object>>) g.get("specs"))
            if (low == null || bd(sp.get("mgspPrice")).compareTo(bd(low.get("mgspPrice"))) < 0) low = sp;
        int number = 0;
        for (Map<String, Object> c : sv.where("carts", "museId", museId))
            if (s(spec(sv, s(c, "mgspId")), "mgooId").equals(g.get("mgooId"))) number += n(s(c, "mcarCount"));
        return m("mgooId", g.get("mgooId"), "mgooTitle", g.get("mgooTitle"), "mgooImg", g.get("mgooImg"),
                "mgooPrice", low.get("mgspPrice"), "mgooPriceY", low.get("mgspPriceY"), "number", number);
    }

    static Map<String, Object> comments(ShopServer sv, Req r, List<Map<String, Object>> rows, boolean own) {
        List<Object> out = new ArrayList<Object>();
        for (Map<String, Object> c : rows) {
            Map<String, Object> u = sv.one("users", "museId", c.get("museId")), v = m();
            v.putAll(c);
            boolean anon = !own && "1".equals(c.get("mgcoIsAnonymous"));
            v.put("museNickName", anon ? "匿名用户" : s(u, "museNickName"));
            v.put("museImage", anon ? "" : s(u, "museImage"));
            v.put("mgooTitle", s(sv.one("goods", "mgooId", c.get("mgooId")), "mgooTitle"));
            out.add(v);
        }
        return paged(out, r, "page", "pageSize", "searchs");
    }

    /** The user's cart rows (all, or those in the comma list ids) with price, goods and subtotal. */
    static List<Map<String, Object>> cartRows(ShopServer sv, Map<String, Object> u, String ids) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : sv.where("carts", "museId", u.get("museId"))) {
            if (ids != null && !Arrays.asList(ids.split(",")).contains(s(c, "mcarId"))) continue;
            Map<String, Object> sp = spec(sv, s(c, "mgspId")), g = goods(sv, s(sp, "mgooId"));
            out.add(m("mcarId", c.get("mcarId"), "mgspId", sp.get("mgspId"), "mgooId", g.get("mgooId"), "mcarCount", c.get("mcarCount"),
                    "mgspName", sp.get("mgspName"), "mcarPrice", sp.get("mgspPrice"), "mcarPriceY", sp.get("mgspPriceY"),
                    "mgooImg", g.get("mgooImg"), "mgooTitle", g.get("mgooTitle"), "sub", money(bd(sp.get("mgspPrice")).multiply(bd(c.get("mcarCount"))))));
        }
        if (ids != null && out.isEmpty()) throw new Fail("请选择商品");
        return out;
    }

    static BigDecimal sum(List<Map<String, Object>> rows, String k) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map<String, Object> row : rows) t = t.add(bd(row.get(k)));
        return t;
    }

    /** Most points an order of this goods total may use: limitRate of the total, at mipuShoppAmount points per mipuShoppMoney yuan. */
    static String limit(ShopServer sv, BigDecimal total) {
        Map<String, Object> p = (Map<String, Object>) sv.cfg("points");
        return total.multiply(bd(p.get("limitRate"))).multiply(bd(p.get("mipuShoppAmount"))).divide(bd(p.get("mipuShoppMoney")), 0, RoundingMode.DOWN).toPlainString();
    }

    static BigDecimal fee(ShopServer sv, BigDecimal total) {
        Map<String, Object> d = (Map<String, Object>) sv.cfg("delivery");
        return total.compareTo(bd(d.get("freeAmount"))) >= 0 ? BigDecimal.ZERO : bd(d.get("fee"));
    }

    static void points(ShopServer sv, Map<String, Object> u, BigDecimal amount, String remark) {
        u.put("museIntegration", bd(u.get("museIntegration")).add(amount).toPlainString());
        sv.add("integrationFlow", m("miflId", sv.id(), "museId", u.get("museId"), "miflAmount", amount.abs().toPlainString(),
                "miflDirection", amount.signum() >= 0 ? "1" : "2", "miflCreateTime", now(), "miflRemark", remark));
    }

    /** The user's address msadId, or (null) the default one as flat msad* fields, empty when there is none. */
    static Map<String, Object> address(ShopServer sv, Map<String, Object> u, String msadId) {
        if (msadId != null) {
            Map<String, Object> a = sv.one("addresses", "museId", u.get("museId"), "msadId", msadId);
            if (a == null) throw new Fail("收货地址不存在");
            return a;
        }
        Map<String, Object> a = sv.one("addresses", "museId", u.get("museId"), "msadIsDefault", "1");
        return a == null ? m() : pick(a, "msadId", "msadReceiverName", "msadAddrName", "msadDetailedAddr", "msadPhone", "msadAddrId");
    }

    static Object editAddress(ShopServer sv, Req r, Map<String, Object> a, boolean add) {
        for (String k : new String[]{"msadReceiverName", "msadPhone", "msadAddrName", "msadDetailedAddr"}) r.need(k, "请完善收货地址信息");
        if (!r.get("msadPhone").matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        for (String k : new String[]{"msadReceiverName", "msadPhone", "msadAddrName", "msadDetailedAddr", "msadLng", "msadLat"}) a.put(k, r.get(k));
        List<Map<String, Object>> mine = sv.where("addresses", "museId", r.user.get("museId"));
        boolean def = "1".equals(r.get("msadIsDefault")) || mine.isEmpty() || mine.size() == 1 && !add;
        if (def) for (Map<String, Object> x : mine) x.put("msadIsDefault", "0");
        a.put("msadIsDefault", def ? "1" : "0");
        if (add) sv.add("addresses", a);
        r.msg = add ? "添加成功" : "修改成功";
        return null;
    }

    static Map<String, Object> line(ShopServer sv, Map<String, Object> sp, int count) {
        Map<String, Object> g = goods(sv, s(sp, "mgooId"));
        return m("modeId", sv.id(), "mgspMgspId", sp.get("mgspId"), "mgooId", g.get("mgooId"), "mgooTitle", g.get("mgooTitle"),
                "mgooImg", g.get("mgooImg"), "mgspName", sp.get("mgspName"), "modeCount", "" + count, "modePrice", sp.get("mgspPrice"),
                "modePriceY", sp.get("mgspPriceY"), "modeTotalPrice", money(bd(sp.get("mgspPrice")).multiply(new BigDecimal(count))), "isCommented", "0");
    }

    /** Creates an order from lines for the request's address, message and points; answers its number and amount to pay. */
    static Object order(ShopServer sv, Req r, List<Map<String, Object>> lines) {
        Map<String, Object> u = r.user, a = address(sv, u, r.need("msadId", "请选择收货地址"));
        BigDecimal total = sum(lines, "modeTotalPrice"), fee = fee(sv, total);
        int pts = n(r.get("maorIntegration"));
        if (pts < 0 || pts > n(s(u, "museIntegration"))) throw new Fail("积分不足");
        if (pts > n(limit(sv, total))) throw new Fail("本单最多可使用" + limit(sv, total) + "积分");
        Map<String, Object> p = (Map<String, Object>) sv.cfg("points");
        BigDecimal off = new BigDecimal(pts).multiply(bd(p.get("mipuShoppMoney"))).divide(bd(p.get("mipuShoppAmount")), 2, RoundingMode.DOWN);
        BigDecimal pay = total.add(fee).subtract(off).max(BigDecimal.ZERO);
        String no = "" + System.currentTimeMillis() + sv.id();
        Map<String, Object> o = sv.add("orders", m("maorId", sv.id(), "maorNo", no, "museId", u.get("museId"), "mallOrderState_id", "1",
                "maorDeliveryMode", "1", "maorDeliveryType", "1", "deliverNo", "", "maorPayAmount", money(pay), "maorDeliveryFee", money(fee),
                "maorItegrationAmount", money(off), "maorIntegration", "" + pts, "maorBuyerMessage", r.get("maorBuyerMessage"),
                "maorCreateTime", now(), "maoDeliveryName", a.get("msadReceiverName"), "maoDeliveryPhone", a.get("msadPhone"),
                "maoDeliveryAdrr", s(a, "msadAddrName").replace(",", "") + s(a, "msadDetailedAddr"), "receivingAddress", m(),
                "delivier", m(), "mallOrderColor", m(), "mallOrderDetailList", lines));
        ((Map<String, Object>) o.get("receivingAddress")).putAll(a);
        if (pts > 0) points(sv, u, new BigDecimal(-pts), "订单" + no + "积分抵扣");
        if (pay.signum() == 0) sv.paid(sv.payable(no, s(u, "museId")), "3");
        r.msg = "订单提交成功";
        return m("maorId", o.get("maorId"), "maorNo", no, "maorPayAmount", money(pay));
    }

    static Map<String, Object> ownOrder(ShopServer sv, Map<String, Object> u, String maorId) {
        Map<String, Object> o = sv.one("orders", "museId", u.get("museId"), "maorId", maorId);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    /** Order tabs: "" all, 1 to pay, 2 to ship, 3 to receive, 4 to review. */
    static boolean inTab(Map<String, Object> o, String tab) {
        String st = s(o, "mallOrderState_id");
        return tab.isEmpty() || "1".equals(tab) && "1".equals(st) || "2".equals(tab) && TO_SHIP.contains(st)
                || "3".equals(tab) && TO_RECEIVE.contains(st) || "4".equals(tab) && TO_REVIEW.contains(st);
    }

    static Map<String, Object> priced(ShopServer sv, Map<String, Object> u, String maorId) {
        Map<String, Object> t = sv.one("photoOrders", "museId", u.get("museId"), "maor_id", maorId, "take_state", "1");
        if (t == null) throw new Fail("订单不存在");
        if (!"1".equals(t.get("mgor_state_id"))) throw new Fail("该订单已下单");
        return t;
    }

    static List<Map<String, Object>> messages(ShopServer sv, Map<String, Object> u, String type) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        String id = s(u, "museId");
        for (Map<String, Object> x : sv.t("messages"))
            if ((s(x, "museId").isEmpty() || id.equals(x.get("museId"))) && (type == null || type.equals(x.get("mmesType"))))
                out.add(m("mmesId", x.get("mmesId"), "type", x.get("mmesType"), "mmmeTypeId", x.get("mmesType"), "title", x.get("mmesTitle"), "content", x.get("mmesContent"),
                        "time", x.get("mmesCreateTime"), "isRead", Arrays.asList(s(x, "readBy").split(",")).contains(id) ? "1" : "0"));
        return out;
    }

    /** Pages outside the API: goods description, message detail (marks it read), referral QR image, configured pages. */
    static Object page(ShopServer sv, String path, Req r) throws Exception {
        if (path.equals(P + "mallGoods/mallGoodsMgooDesc.htm")) {
            Map<String, Object> g = sv.one("goods", "mgooId", r.get("mgooId"));
            return g == null ? null : html(s(g, "mgooTitle"), "<p>" + s(g, "mgooDesc") + "</p><img src=\"/common/file/download.htm?storeFileName=" + s(g, "mgooImg") + "\" width=\"100%\"/>");
        }
        if (path.equals("app/private/mallMessage/findMallMessageDetailH5.htm")) {
            Map<String, Object> u = sv.auth(r), x = sv.one("messages", "mmesId", r.get("mmesId"));
            if (x == null || !s(x, "museId").isEmpty() && !s(x, "museId").equals(u.get("museId"))) return null;
            if (!Arrays.asList(s(x, "readBy").split(",")).contains(s(u, "museId"))) x.put("readBy", s(x, "readBy") + "," + u.get("museId"));
            return html(s(x, "mmesTitle"), "<p>" + s(x, "mmesCreateTime") + "</p><p>" + s(x, "mmesContent") + "</p>");
        }
        if (path.equals("app/private/memberSpread/mySpreadPng.htm")) return ShopServer.png("spread" + sv.auth(r).get("museId"));
        Object text = ((Map<String, Object>) sv.cfg("pages")).get(path);
        return text == null ? null : html("", (String) text);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
