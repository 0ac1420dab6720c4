/*
 * Chooses the price to show for a favourite or a ware list entry. It returns the attached
 * PromotionWare's promotion price when one exists, otherwise the item's own price, which is
 * converted to text for wares.
 */
package app.member;

import com.df.framework.module.bean.cms.PromotionWare;
import com.df.module.mine.bean.resp.FavVO;
import com.df.module.mine.bean.resp.WareListVO;

public class PriceUtils
{
	public static long getFavPrice(FavVO favVO)
	{
		PromotionWare promotionWare = favVO.promotionWare;
		if (promotionWare == null) {
			return favVO.price;
		}
		return promotionWare.promotionPrice;
	}
	
	public static String getWarePriceText(WareListVO wareListVO)
	{
		PromotionWare promotionWare = wareListVO.promotionWare;
		if (promotionWare == null) {
			return wareListVO.warePrice;
		}
		return String.valueOf(promotionWare.promotionPrice);
	}
}
