/*
 * Converts rows both ways between the Acctbl entity, whose three-part key is held in an embedded
 * AcctblId, and the flat AcctblBus, and also from the AcctblbyAcno entity and its flat
 * AcctblbyAcnoBus form. Each single-object method null-checks its input, creates a fresh target
 * and copies fields by getter and setter, packing or unpacking acno, sbno and dtlno through small
 * helper methods. The list methods loop over their input and call the matching single-object
 * method, so their null handling and column coverage follow that method. The conversions that
 * start from the AcctblbyAcno forms copy a smaller column set than the Acctbl ones.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.entities.AcctblbyAcnoBus;
import com.zalratro.txcontrol.jpa.entities.impl.Acctbl;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblId;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblbyAcno;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it is injected wherever AcctblMapper is requested. It has no
 * fields, so one shared instance carries no state from one call to the next.
 */
@Component
public class AcctblMapperImpl implements AcctblMapper {

	@Override
	public Acctbl toAcctbl(AcctblBus acctbl) {
		// A null input yields null rather than an empty Acctbl, so callers must check the result.
		if (acctbl == null) {
			return null;
		}

		Acctbl acctbl1 = new Acctbl();

		// The three key columns go into a fresh AcctblId instead of flat setters. For example,
		// acno "1101", sbno "01" and dtlno "001" become an acctblId holding those three values.
		// The id object is built even when all three keys are null.
		acctbl1.setAcctblId(acctblBusToAcctblId(acctbl));
		// The remaining fields are copied one to one. A field added to both classes must get a
		// line here and in toAcctblBus(Acctbl), because nothing in this class fails when a field
		// is left out of the list.
		acctbl1.setCname(acctbl.getCname());
		acctbl1.setCrdb(acctbl.getCrdb());
		acctbl1.setSbcd(acctbl.getSbcd());
		acctbl1.setDtlcd(acctbl.getDtlcd());
		acctbl1.setSbaf(acctbl.getSbaf());
		acctbl1.setRvscd(acctbl.getRvscd());
		acctbl1.setRvskind(acctbl.getRvskind());
		acctbl1.setTrtype(acctbl.getTrtype());
		acctbl1.setBgtctl(acctbl.getBgtctl());
		acctbl1.setClstype(acctbl.getClstype());
		acctbl1.setAmortization(acctbl.getAmortization());
		acctbl1.setTaxcd(acctbl.getTaxcd());
		acctbl1.setBrchk1(acctbl.getBrchk1());
		acctbl1.setBrchk2(acctbl.getBrchk2());
		acctbl1.setBrchk3(acctbl.getBrchk3());
		acctbl1.setBrchk4(acctbl.getBrchk4());
		acctbl1.setBrchk5(acctbl.getBrchk5());
		acctbl1.setBrchk6(acctbl.getBrchk6());
		acctbl1.setBrchk7(acctbl.getBrchk7());
		acctbl1.setBrchk8(acctbl.getBrchk8());
		acctbl1.setBrchk9(acctbl.getBrchk9());
		acctbl1.setBrchk10(acctbl.getBrchk10());
		acctbl1.setBrchk11(acctbl.getBrchk11());
		acctbl1.setBrchk12(acctbl.getBrchk12());
		acctbl1.setStop(acctbl.getStop());
		acctbl1.setLtxdate(acctbl.getLtxdate());
		acctbl1.setStaxcd(acctbl.getStaxcd());
		acctbl1.setCode34(acctbl.getCode34());
		acctbl1.setSelcd(acctbl.getSelcd());
		acctbl1.setEname(acctbl.getEname());
		acctbl1.setOsbaf(acctbl.getOsbaf());
		acctbl1.setOrvscd(acctbl.getOrvscd());
		acctbl1.setCreateDate(acctbl.getCreateDate());
		acctbl1.setCreateEmp(acctbl.getCreateEmp());
		acctbl1.setLastUpdate(acctbl.getLastUpdate());
		acctbl1.setLastupdateEmp(acctbl.getLastupdateEmp());

		return acctbl1;
	}

	@Override
	public AcctblBus toAcctblBus(Acctbl acctbl) {
		if (acctbl == null) {
			return null;
		}

		AcctblBus acctblBus = new AcctblBus();

		// The key parts are read through null-tolerant helpers, so an Acctbl whose acctblId is
		// null maps to an AcctblBus with null acno, sbno and dtlno instead of throwing.
		acctblBus.setAcno(acctblAcctblIdAcno(acctbl));
		acctblBus.setSbno(acctblAcctblIdSbno(acctbl));
		acctblBus.setDtlno(acctblAcctblIdDtlno(acctbl));
		acctblBus.setCname(acctbl.getCname());
		acctblBus.setCrdb(acctbl.getCrdb());
		acctblBus.setSbcd(acctbl.getSbcd());
		acctblBus.setDtlcd(acctbl.getDtlcd());
		acctblBus.setSbaf(acctbl.getSbaf());
		acctblBus.setRvscd(acctbl.getRvscd());
		acctblBus.setRvskind(acctbl.getRvskind());
		acctblBus.setTrtype(acctbl.getTrtype());
		acctblBus.setBgtctl(acctbl.getBgtctl());
		acctblBus.setClstype(acctbl.getClstype());
		acctblBus.setAmortization(acctbl.getAmortization());
		acctblBus.setTaxcd(acctbl.getTaxcd());
		acctblBus.setBrchk1(acctbl.getBrchk1());
		acctblBus.setBrchk2(acctbl.getBrchk2());
		acctblBus.setBrchk3(acctbl.getBrchk3());
		acctblBus.setBrchk4(acctbl.getBrchk4());
		acctblBus.setBrchk5(acctbl.getBrchk5());
		acctblBus.setBrchk6(acctbl.getBrchk6());
		acctblBus.setBrchk7(acctbl.getBrchk7());
		acctblBus.setBrchk8(acctbl.getBrchk8());
		acctblBus.setBrchk9(acctbl.getBrchk9());
		acctblBus.setBrchk10(acctbl.getBrchk10());
		acctblBus.setBrchk11(acctbl.getBrchk11());
		acctblBus.setBrchk12(acctbl.getBrchk12());
		acctblBus.setStop(acctbl.getStop());
		acctblBus.setLtxdate(acctbl.getLtxdate());
		acctblBus.setStaxcd(acctbl.getStaxcd());
		acctblBus.setCode34(acctbl.getCode34());
		acctblBus.setSelcd(acctbl.getSelcd());
		acctblBus.setEname(acctbl.getEname());
		acctblBus.setOsbaf(acctbl.getOsbaf());
		acctblBus.setOrvscd(acctbl.getOrvscd());
		acctblBus.setCreateDate(acctbl.getCreateDate());
		acctblBus.setCreateEmp(acctbl.getCreateEmp());
		acctblBus.setLastUpdate(acctbl.getLastUpdate());
		acctblBus.setLastupdateEmp(acctbl.getLastupdateEmp());

		return acctblBus;
	}

	@Override
	public List<Acctbl> toAcctblLi(List<AcctblBus> acctblLi) {
		if (acctblLi == null) {
			return null;
		}

		// The list is pre-sized to the input length and keeps input order, and an empty list gives
		// an empty list. A null element becomes a null entry because toAcctbl returns null for it.
		List<Acctbl> list = new ArrayList<Acctbl>(acctblLi.size());
		for (AcctblBus acctblBus : acctblLi) {
			list.add(toAcctbl(acctblBus));
		}

		return list;
	}

	@Override
	public List<AcctblBus> toAcctblBusLi(List<Acctbl> acctblLi) {
		if (acctblLi == null) {
			return null;
		}

		// Same pattern as toAcctblLi: a null list returns null, order is kept, and null elements
		// stay null entries.
		List<AcctblBus> list = new ArrayList<AcctblBus>(acctblLi.size());
		for (Acctbl acctbl : acctblLi) {
			list.add(toAcctblBus(acctbl));
		}

		return list;
	}
	
	@Override
	public AcctblBus toAcctblBus(AcctblbyAcnoBus acctbl) {
		if (acctbl == null) {
			return null;
		}

		// Keys are flat on both sides, so they are copied directly with no AcctblId step.
		AcctblBus acctblBus = new AcctblBus();

		
		acctblBus.setAcno(acctbl.getAcno());
		acctblBus.setSbno(acctbl.getSbno());
		acctblBus.setDtlno(acctbl.getDtlno());
		// Only the columns listed below are set. Trtype, clstype, amortization, taxcd, staxcd,
		// code34, selcd, ename, osbaf, orvscd and the create and update fields are not touched, so
		// they keep whatever a new AcctblBus starts with.
		acctblBus.setCname(acctbl.getCname());
		acctblBus.setCrdb(acctbl.getCrdb());
		acctblBus.setSbcd(acctbl.getSbcd());
		acctblBus.setDtlcd(acctbl.getDtlcd());
		acctblBus.setSbaf(acctbl.getSbaf());
		acctblBus.setRvscd(acctbl.getRvscd());
		acctblBus.setRvskind(acctbl.getRvskind());
		acctblBus.setBgtctl(acctbl.getBgtctl());
		acctblBus.setBrchk1(acctbl.getBrchk1());
		acctblBus.setBrchk2(acctbl.getBrchk2());
		acctblBus.setBrchk3(acctbl.getBrchk3());
		acctblBus.setBrchk4(acctbl.getBrchk4());
		acctblBus.setBrchk5(acctbl.getBrchk5());
		acctblBus.setBrchk6(acctbl.getBrchk6());
		acctblBus.setBrchk7(acctbl.getBrchk7());
		acctblBus.setBrchk8(acctbl.getBrchk8());
		acctblBus.setBrchk9(acctbl.getBrchk9());
		acctblBus.setBrchk10(acctbl.getBrchk10());
		acctblBus.setBrchk11(acctbl.getBrchk11());
		acctblBus.setBrchk12(acctbl.getBrchk12());
		acctblBus.setStop(acctbl.getStop());
		acctblBus.setLtxdate(acctbl.getLtxdate());

		return acctblBus;
	}
	
	@Override
	public AcctblbyAcnoBus toAcctblbyAcnoBus(AcctblbyAcno acctbl) {
		if (acctbl == null) {
			return null;
		}

		AcctblbyAcnoBus acctblBus = new AcctblbyAcnoBus();

		
		// Unpacks the AcctblId embedded in the AcctblbyAcno entity through helpers that return
		// null when the id is absent.
		acctblBus.setAcno(acctblbyAcnoAcctblIdAcno(acctbl));
		acctblBus.setSbno(acctblbyAcnoAcctblIdSbno(acctbl));
		acctblBus.setDtlno(acctblbyAcnoAcctblIdDtlno(acctbl));
		// Copies the same reduced column set as toAcctblBus(AcctblbyAcnoBus), so a chain through
		// these two methods carries only these fields.
		acctblBus.setCname(acctbl.getCname());
		acctblBus.setCrdb(acctbl.getCrdb());
		acctblBus.setSbcd(acctbl.getSbcd());
		acctblBus.setDtlcd(acctbl.getDtlcd());
		acctblBus.setSbaf(acctbl.getSbaf());
		acctblBus.setRvscd(acctbl.getRvscd());
		acctblBus.setRvskind(acctbl.getRvskind());
		acctblBus.setBgtctl(acctbl.getBgtctl());
		acctblBus.setBrchk1(acctbl.getBrchk1());
		acctblBus.setBrchk2(acctbl.getBrchk2());
		acctblBus.setBrchk3(acctbl.getBrchk3());
		acctblBus.setBrchk4(acctbl.getBrchk4());
		acctblBus.setBrchk5(acctbl.getBrchk5());
		acctblBus.setBrchk6(acctbl.getBrchk6());
		acctblBus.setBrchk7(acctbl.getBrchk7());
		acctblBus.setBrchk8(acctbl.getBrchk8());
		acctblBus.setBrchk9(acctbl.getBrchk9());
		acctblBus.setBrchk10(acctbl.getBrchk10());
		acctblBus.setBrchk11(acctbl.getBrchk11());
		acctblBus.setBrchk12(acctbl.getBrchk12());
		acctblBus.setStop(acctbl.getStop());
		acctblBus.setLtxdate(acctbl.getLtxdate());
		
		return acctblBus;
	}
	
	@Override
	public Acctbl toAcctbl_00(AcctblbyAcnoBus acctbl) {
		if (acctbl == null) {
			return null;
		}

		Acctbl acctblBus = new Acctbl();

		// Packs the flat keys back into a new AcctblId. Columns outside the list below, such as
		// the create and update fields, are left unset on the returned entity.
		acctblBus.setAcctblId(acctblbyAcnoBusToAcctblId(acctbl));
		acctblBus.setCname(acctbl.getCname());
		acctblBus.setCrdb(acctbl.getCrdb());
		acctblBus.setSbcd(acctbl.getSbcd());
		acctblBus.setDtlcd(acctbl.getDtlcd());
		acctblBus.setSbaf(acctbl.getSbaf());
		acctblBus.setRvscd(acctbl.getRvscd());
		acctblBus.setRvskind(acctbl.getRvskind());
		acctblBus.setBgtctl(acctbl.getBgtctl());
		acctblBus.setBrchk1(acctbl.getBrchk1());
		acctblBus.setBrchk2(acctbl.getBrchk2());
		acctblBus.setBrchk3(acctbl.getBrchk3());
		acctblBus.setBrchk4(acctbl.getBrchk4());
		acctblBus.setBrchk5(acctbl.getBrchk5());
		acctblBus.setBrchk6(acctbl.getBrchk6());
		acctblBus.setBrchk7(acctbl.getBrchk7());
		acctblBus.setBrchk8(acctbl.getBrchk8());
		acctblBus.setBrchk9(acctbl.getBrchk9());
		acctblBus.setBrchk10(acctbl.getBrchk10());
		acctblBus.setBrchk11(acctbl.getBrchk11());
		acctblBus.setBrchk12(acctbl.getBrchk12());
		acctblBus.setStop(acctbl.getStop());
		acctblBus.setLtxdate(acctbl.getLtxdate());
		
		return acctblBus;
	}
	
	
	@Override
	public List<AcctblbyAcnoBus> toAcctblbyAcnoBusLi(List<AcctblbyAcno> acctblbyAcnoLi) {
		if (acctblbyAcnoLi == null) {
			return null;
		}

		List<AcctblbyAcnoBus> list = new ArrayList<AcctblbyAcnoBus>(acctblbyAcnoLi.size());
		
		for (AcctblbyAcno acctblbyAcno : acctblbyAcnoLi) {
			// Each element goes through toAcctblbyAcnoBus, so a null entry maps to a null entry
			// and an entity without an id gives null keys.
			list.add(toAcctblbyAcnoBus(acctblbyAcno));
		}

		return list;
	}


	@Override
	public List<AcctblBus> toAcctblBusLi_00(List<AcctblbyAcnoBus> acctblbyAcnoBusLi) {
		if (acctblbyAcnoBusLi == null) {
			return null;
		}

		List<AcctblBus> list = new ArrayList<AcctblBus>(acctblbyAcnoBusLi.size());
		
		for (AcctblbyAcnoBus acctblbyAcno : acctblbyAcnoBusLi) {
			// The static type AcctblbyAcnoBus selects the toAcctblBus overload that copies the
			// reduced column set, not the overload that takes an Acctbl.
			list.add(toAcctblBus(acctblbyAcno));
		}

		return list;
	}
	
	/**
	 * Builds the embedded key from the flat AcctblBus keys and returns null only when given null,
	 * which toAcctbl never passes. The method is protected, so a subclass can change how the key
	 * is formed.
	 */
	protected AcctblId acctblBusToAcctblId(AcctblBus acctblBus) {
		if (acctblBus == null) {
			return null;
		}

		AcctblId acctblId = new AcctblId();

		acctblId.setAcno(acctblBus.getAcno());
		acctblId.setSbno(acctblBus.getSbno());
		acctblId.setDtlno(acctblBus.getDtlno());

		return acctblId;
	}

	/**
	 * Walks from acctbl to acctblId to acno and returns null at the first missing link. For
	 * example, an Acctbl with a null acctblId gives null instead of a NullPointerException. The
	 * Sbno and Dtlno helpers below do the same for their parts.
	 */
	private String acctblAcctblIdAcno(Acctbl acctbl) {
		if (acctbl == null) {
			return null;
		}
		AcctblId acctblId = acctbl.getAcctblId();
		if (acctblId == null) {
			return null;
		}
		String acno = acctblId.getAcno();
		if (acno == null) {
			return null;
		}
		return acno;
	}

	private String acctblAcctblIdSbno(Acctbl acctbl) {
		if (acctbl == null) {
			return null;
		}
		AcctblId acctblId = acctbl.getAcctblId();
		if (acctblId == null) {
			return null;
		}
		String sbno = acctblId.getSbno();
		if (sbno == null) {
			return null;
		}
		return sbno;
	}

	private String acctblAcctblIdDtlno(Acctbl acctbl) {
		if (acctbl == null) {
			return null;
		}
		AcctblId acctblId = acctbl.getAcctblId();
		if (acctblId == null) {
			return null;
		}
		String dtlno = acctblId.getDtlno();
		if (dtlno == null) {
			return null;
		}
		return dtlno;
	}
	
	
	/**
	 * Same null-tolerant walk as the Acctbl helpers, but over AcctblbyAcno, which also exposes its
	 * key as an AcctblId.
	 */
	private String acctblbyAcnoAcctblIdAcno(AcctblbyAcno acctbl) {
		if (acctbl == null) {
			return null;
		}
		AcctblId acctblId = acctbl.getAcctblId();
		if (acctblId == null) {
			return null;
		}
		String acno = acctblId.getAcno();
		if (acno == null) {
			return null;
		}
		return acno;
	}

	private String acctblbyAcnoAcctblIdSbno(AcctblbyAcno acctbl) {
		if (acctbl == null) {
			return null;
		}
		AcctblId acctblId = acctbl.getAcctblId();
		if (acctblId == null) {
			return null;
		}
		String sbno = acctblId.getSbno();
		if (sbno == null) {
			return null;
		}
		return sbno;
	}

	private String acctblbyAcnoAcctblIdDtlno(AcctblbyAcno acctbl) {
		if (acctbl == null) {
			return null;
		}
		AcctblId acctblId = acctbl.getAcctblId();
		if (acctblId == null) {
			return null;
		}
		String dtlno = acctblId.getDtlno();
		if (dtlno == null) {
			return null;
		}
		return dtlno;
	}
	
	
	/**
	 * Counterpart of acctblBusToAcctblId for AcctblbyAcnoBus. A new AcctblId is built on each
	 * call, so the Acctbl returned by toAcctbl_00 gets its own key object.
	 */
	protected AcctblId acctblbyAcnoBusToAcctblId(AcctblbyAcnoBus acctblBus) {
		if (acctblBus == null) {
			return null;
		}

		AcctblId acctblId = new AcctblId();

		acctblId.setAcno(acctblBus.getAcno());
		acctblId.setSbno(acctblBus.getSbno());
		acctblId.setDtlno(acctblBus.getDtlno());

		return acctblId;
	}
}
