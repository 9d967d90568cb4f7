/*
 * Adds a driver identification text field to the inherited DriverVO and exposes it through both
 * its own getter and getKey.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.uw.vo.DriverVO;

public class SGDriverVO extends DriverVO
{
  /**
   * Marks the field as a text data element for the catalogue.
   */
  @DataElement(dataType=DataType.TEXT)
  private String IUWP2_DRV_NRIC_NO;

  public String getIUWP2_DRV_NRIC_NO()
  {
    return this.IUWP2_DRV_NRIC_NO;
  }

  public void setIUWP2_DRV_NRIC_NO(String IUWP2_DRV_NRIC_NO)
  {
    this.IUWP2_DRV_NRIC_NO = IUWP2_DRV_NRIC_NO;
  }

  /**
   * Returns the same field as the getter, so the key is null until the setter runs.
   */
  public String getKey()
  {
    return this.IUWP2_DRV_NRIC_NO;
  }
}
